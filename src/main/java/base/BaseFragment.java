/*
 * Fragment base that sends the framework's three-argument onCreateView to a two-argument version
 * that subclasses implement.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Fragment whose pages build their view from the inflater and container alone. */
public abstract class BaseFragment extends Fragment {
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped, so subclasses rebuild their view only from the inflater
        // and the container.
        return onCreateView(inflater, container);
    }

    public final LayoutInflater inflater() {
        return getLayoutInflater();
    }
}
