// Stand-in for the data-binding runtime (com.android.databinding:library/adapters 3.1.x, not served)
package android.databinding;

/** A boolean that notifies its callbacks when it changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
