package unnamed;

import java.util.Vector;

public class Service {

    private static Service instance = new Service();

    public static Service getInstance() {
        return Service.instance;
    }

    public void createChar(String name, int gender, int hair) {
        Session.getInstance().send(1, name, new int[]{gender, hair});
    }

    public void addPotential(int type, int points) {
        Session.getInstance().send(2, null, new int[]{type, points});
    }

    public void returnHome() {
        Session.getInstance().send(3, null, new int[0]);
    }

    // type, the mob ids, then the player ids, each list after its size
    public void sendAttack(Vector mobs, Vector chars, int type) {
        int[] values = new int[3 + mobs.size() + chars.size()];
        values[0] = type;
        values[1] = mobs.size();
        for (int i = 0; i < mobs.size(); ++i) {
            values[2 + i] = ((Mob) mobs.elementAt(i)).id;
        }
        values[2 + mobs.size()] = chars.size();
        for (int i = 0; i < chars.size(); ++i) {
            values[3 + mobs.size() + i] = ((Char) chars.elementAt(i)).id;
        }
        Session.getInstance().send(4, null, values);
    }

    public void sendPosition() {
        Session.getInstance().send(5, null, new int[]{Char.myChar().x, Char.myChar().y});
    }
}
