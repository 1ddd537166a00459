// Stand-in for MVPArt's me.jessyan.art.mvp.Message: carries a result from a presenter to the
// IView it was obtained for, whose handleMessage receives it.
package me.jessyan.art.mvp;

public final class Message {
    public int what;
    public Object obj;
    public Object[] objs;
    private IView target;

    public static Message obtain(IView target) {
        Message message = new Message();
        message.target = target;
        return message;
    }

    public static Message obtain(IView target, Object obj) {
        Message message = obtain(target);
        message.obj = obj;
        return message;
    }

    public static Message obtain(IView target, Object[] objs) {
        Message message = obtain(target);
        message.objs = objs;
        return message;
    }

    public IView getTarget() {
        return target;
    }

    /**
     * Delivers this message to its target, then clears it.
     */
    public void handleMessageToTarget() {
        handleMessageToTargetUnrecycle();
        what = 0;
        obj = null;
        objs = null;
        target = null;
    }

    /**
     * Delivers this message to its target and keeps its content, so it can be sent again.
     */
    public void handleMessageToTargetUnrecycle() {
        if (target == null) {
            throw new IllegalArgumentException("handleMessage target is null");
        }
        target.handleMessage(this);
    }
}
