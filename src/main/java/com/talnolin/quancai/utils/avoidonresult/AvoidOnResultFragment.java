/*
 * Launches activities for a result from a headless retained fragment and routes each result back
 * by request code, either to an RxJava subject or to a plain callback. The request code is the
 * hashCode of the subject or callback, which is also its key in the matching map, so
 * onActivityResult can find and remove the entry. An object posted on EventBus with tag
 * "object_tag" is kept and attached to each Observable result delivered afterwards. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.talnolin.quancai.utils.avoidonresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AvoidOnResultFragment extends Fragment {
    private Map subjectMap = new HashMap();
    private Map callbackMap = new HashMap();
    private Object object;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing the entry means each request delivers only once. The boxed requestCode matches
        // the Integer hash key stored at launch.
        PublishSubject subject = (PublishSubject) subjectMap.remove(requestCode);
        if (subject != null) {
            // Emits one result carrying the current EventBus object, then completes, so
            // subscribers finish after this single item.
            subject.onNext(new ActivityResult(resultCode, data, object));
            subject.onComplete();
        }
        // Checked independently of the subject, so a code registered in either map still gets its
        // result. The callback form receives no extra object.
        AvoidOnResultHelper.OnActivityResultCallback onActivityResultCallback =
                (AvoidOnResultHelper.OnActivityResultCallback) callbackMap.remove(requestCode);
        if (onActivityResultCallback != null) {
            onActivityResultCallback.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the pending maps survive when the activity is
        // recreated.
        setRetainInstance(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Object getObject() {
        return object;
    }

    @Subscriber(tag = "object_tag", mode = ThreadMode.MAIN)
    public void setObject(Object object) {
        this.object = object;
    }

    public Observable<ActivityResult> startForResult(final Intent intent) {
        final PublishSubject subject = PublishSubject.create();
        // Nothing launches until subscription, because doOnSubscribe registers the subject and
        // starts the activity at that point. An Observable that is never subscribed never opens
        // the screen, and each additional subscription launches again.
        return subject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                subjectMap.put(subject.hashCode(), subject);
                startActivityForResult(intent, subject.hashCode());
            }
        });
    }

    public void startForResult(Intent intent, AvoidOnResultHelper.OnActivityResultCallback onActivityResultCallback) {
        // A callback reused before its result arrives replaces its own map entry, since the key is
        // its hashCode.
        callbackMap.put(onActivityResultCallback.hashCode(), onActivityResultCallback);
        startActivityForResult(intent, onActivityResultCallback.hashCode());
    }
}
