package app.auth.options;

import S2.e_2;

/**
 * Implementers receive an outcome through onResult, or a notice through onStopped.
 */
public interface ResultListener extends A2.c_2 {
    void onResult(e_2 result);

    void onStopped();
}
