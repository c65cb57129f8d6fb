package app.adapter;

import androidx.lifecycle.v_2;

import b0.U_2;

public final class TabAdapter extends F0.e_2 {
    public final int kind;

    public TabAdapter(U_2 fm, v_2 lifecycle, int kind) {
        super(fm, lifecycle);
        this.kind = kind;
    }

    /**
     * The page count depends only on kind: 5 for kind 0 and 3 for any other value.
     */
    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return 5;
            default:
                return 3;
        }
    }
}
