package unnamed;

public class Danghao3 {

    static void walkTo(int x, int y) {
        int remainder = Math.abs(Char.myChar().x - x) % 40;
        int steps = Math.abs(Char.myChar().x - x) / 40;
        int direction = 0;
        if (Char.myChar().x - x > 0) {
            direction = -1;
        }
        if (Char.myChar().x - x < 0) {
            direction = 1;
        }
        // Move horizontally in 40-pixel steps, sending the position after each step
        for (int step = 0; step < steps; ++step) {
            Char.myChar().x += 40 * direction;
            Service.getInstance().sendPosition();
        }
        Char.myChar().x += remainder * direction;
        Service.getInstance().sendPosition();
        Char.myChar().y = y;
        Service.getInstance().sendPosition();
    }

    static void moveToPoint(int x, int y) {
        GameActions.moveTo(x, y, 0);
    }
}
