package lib.main.app.common.util.event;

/**
 * Stand-in for the maker's EventBus message: holds its type.
 */
public class MessageEvent {
    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
