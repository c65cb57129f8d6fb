package q0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the name the adapters use: a() counts the items, d() binds a row and
 * e() creates a holder for the list it is given.
 */
public abstract class F_2 extends RecyclerView.Adapter<e0_2> {
    public abstract int a();

    public abstract void d(e0_2 holder, int position);

    public abstract e0_2 e(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(e0_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final e0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }
}
