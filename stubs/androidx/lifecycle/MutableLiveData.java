// Stands in for androidx.lifecycle:lifecycle-livedata-core's MutableLiveData (setValue sets the
// value at once on the main thread and posts it to the main thread from any other thread).
package androidx.lifecycle;

import android.os.Looper;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
