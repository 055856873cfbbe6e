package unnamed;

public class MenuCommand {

    public String caption;
    public int x;
    public int y;
    private ActionHandler handler;
    private int id;
    private Object param;

    public MenuCommand(String caption, ActionHandler handler, int id, Object param) {
        this.caption = caption;
        this.handler = handler;
        this.id = id;
        this.param = param;
    }

    public MenuCommand(String caption, int id) {
        this(caption, null, id, null);
    }

    public void perform() {
        if (this.handler != null) {
            this.handler.perform(this.id, this.param);
        } else {
            // a command with no handler is one of Danghao's
            Danghao.handleMenuItem(this.id);
        }
    }
}
