package unnamed;

public class Danghao3 {

    static void walkTo(int x, int y) {
        int remainder = Math.abs(LocalPlayer.getInstance().x - x) % 40;
        int steps = Math.abs(LocalPlayer.getInstance().x - x) / 40;
        int direction = 0;
        if (LocalPlayer.getInstance().x - x > 0) {
            direction = -1;
        }
        if (LocalPlayer.getInstance().x - x < 0) {
            direction = 1;
        }
        // Move horizontally in 40-pixel steps, sending the position after each step
        for (int step = 0; step < steps; ++step) {
            LocalPlayer.getInstance().x += 40 * direction;
            MoveService.getInstance().sendPosition();
        }
        LocalPlayer.getInstance().x += remainder * direction;
        MoveService.getInstance().sendPosition();
        LocalPlayer.getInstance().y = y;
        MoveService.getInstance().sendPosition();
    }

    static void moveToPoint(int x, int y) {
        GameActions.moveTo(x, y, 0);
    }
}
