package unnamed;

public interface ActionHandler {

    void perform(int id, Object param);
}
