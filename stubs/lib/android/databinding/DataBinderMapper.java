// Stand-in for the data-binding runtime (com.android.databinding:library/adapters 3.1.x, not served)
package android.databinding;

import android.view.View;

/** Maps a layout id (and its root tag) to the generated binding class of that layout. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
