/*
 * Bridges an RxJava Observable into LiveData of Lcee states. Each time the LiveData gains an
 * active observer, it subscribes on the io scheduler and posts loading, then content, empty or
 * error. The subscription is disposed when the LiveData goes inactive. The callbacks and
 * onInactive share the subscription's Disposable under mLock.
 */
package tie.battery.qi.core.http.bean;

import android.arch.lifecycle.LiveData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import tie.battery.qi.bean.base.Lcee;

public class ObservableLceeLiveData<T> extends LiveData<Lcee<T>> {
    private final Object mLock = new Object();
    /**
     * Held weakly and set to null on error, completion or inactivity, so onInactive only disposes
     * a subscription that is still recorded.
     */
    private WeakReference<Disposable> mDisposableRef;
    private final Observable<T> mObservable;

    public ObservableLceeLiveData(final Observable<T> observable) {
        this.mObservable = observable;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // A fresh subscription is made on every activation, so the source runs again each time
        // observers return.
        mObservable.subscribeOn(Schedulers.io()).subscribe(new Observer<T>() {

            @Override
            public void onSubscribe(Disposable d) {
                synchronized (mLock) {
                    mDisposableRef = new WeakReference<Disposable>(d);
                }
                // postValue is used because these callbacks run on the io scheduler, off the main
                // thread.
                postValue(Lcee.<T>loading());
            }

            @Override
            public void onNext(T t) {
                // A null item is reported as the empty state rather than as content.
                if (t == null) {
                    postValue(Lcee.<T>empty());
                } else {
                    postValue(Lcee.content(t));
                }

            }

            @Override
            public void onError(Throwable e) {
                synchronized (mLock) {
                    mDisposableRef = null;
                }
                postValue(Lcee.<T>error(e));

            }

            @Override
            public void onComplete() {
                synchronized (mLock) {
                    mDisposableRef = null;
                }
            }
        });
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        synchronized (mLock) {
            if (mDisposableRef != null) {
                Disposable disposable = mDisposableRef.get();
                if (disposable != null) {
                    disposable.dispose();
                }
                mDisposableRef = null;
            }
        }
    }
}
