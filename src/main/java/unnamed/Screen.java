package unnamed;

import main.GameController;

public class Screen {

    public MenuCommand leftCmd;
    public MenuCommand centerCmd;
    public MenuCommand rightCmd;
    public static int rowHeight = 20;

    public void switchToMe() {
        GameController.currentScreen = this;
    }

    public void keyPress(int key) {
    }

    public void update() {
    }

    public void updateKey() {
        MenuCommand command = null;
        if (GameController.keysPressed[12] || Screen.isTapped(this.leftCmd)) {
            command = this.leftCmd;
        } else if (GameController.keysPressed[5] || Screen.isTapped(this.centerCmd)) {
            command = this.centerCmd;
        } else if (GameController.keysPressed[13] || Screen.isTapped(this.rightCmd)) {
            command = this.rightCmd;
        }
        if (command != null) {
            command.perform();
        }
    }

    private static boolean isTapped(MenuCommand command) {
        return command != null && GameController.pointerClicked && GameController.isPointerIn(command.x, command.y, 70, 26);
    }

    public void paint(GameGraphics g) {
        MenuCommand[] commands = new MenuCommand[]{this.leftCmd, this.centerCmd, this.rightCmd};
        for (int i = 0; i < 3; ++i) {
            MenuCommand command = commands[i];
            if (command == null) {
                continue;
            }
            // a command not placed for a touch screen stands at the bottom: left, centre or right
            if (command.y == 0) {
                command.x = i * (GameController.width - 70) / 2;
                command.y = GameController.height - 26;
            }
            g.setColor(0x101820);
            g.fillRect(command.x, command.y, 70, 26);
            GameFont.regular.drawString(g, command.caption, command.x + 35, command.y + 6, 2);
        }
    }
}
