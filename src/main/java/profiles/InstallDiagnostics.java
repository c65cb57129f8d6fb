/*
 * Callback interface through which the installer reports; implementations choose whether to log or
 * ignore each notice.
 */
package profiles;

/**
 * Receives the profile installer's diagnostics: a compressed-profile notice and each install
 * result code with its optional data (a Throwable for the failure codes).
 */
public interface InstallDiagnostics {
    void onCompressedProfile();

    void onResultReceived(int code, Object data);
}
