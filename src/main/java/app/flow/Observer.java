/*
 * Event callbacks a Source delivers: the subscription handle, items, an error or completion.
 */
package app.flow;

import core.Disposable;

public interface Observer {
    void onSubscribe(Disposable d);
    void onNext(Object t);
    void onError(Throwable t);
    void onComplete2();
}
