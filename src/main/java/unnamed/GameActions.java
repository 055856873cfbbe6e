package unnamed;

public class GameActions {

    public static void shutdown() {
        Session.getInstance().close();
    }

    public static void moveTo(int x, int y, int type) {
        Char.myChar().x = x;
        Char.myChar().y = y;
        Service.getInstance().sendPosition();
    }
}
