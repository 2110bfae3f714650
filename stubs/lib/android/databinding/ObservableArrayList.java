// Stand-in for the data-binding runtime (com.android.databinding:library/adapters 3.1.x, not served)
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that reports the changes made by addAll, clear and remove(int) to its list callbacks. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, Void>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int arg, Void notUsed) {
                    // Every change reaches callbacks as onChanged, unlike the library, which
                    // reports ranges through onItemRangeInserted or onItemRangeRemoved.
                    callback.onChanged(sender);
                }
            };

    private transient CallbackRegistry<OnListChangedCallback, ObservableList, Void> mListeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(NOTIFIER);
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean added = super.addAll(collection);
        if (added) {
            notifyChanged();
        }
        return added;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            notifyChanged();
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyChanged();
        return removed;
    }

    /**
     * Only addAll, clear and remove(int) notify here. add, set, remove(Object) and the indexed
     * addAll change the list silently, unlike the library, where each of them notifies.
     */
    private void notifyChanged() {
        if (mListeners != null) {
            mListeners.notifyCallbacks(this, 0, null);
        }
    }
}
