package unnamed;

import main.GameController;

public class StartScreen extends Screen {

    public StartScreen() {
        this.centerCmd = new MenuCommand("Bắt đầu", GameController.commandHandler, 8883, null);
        this.rightCmd = new MenuCommand("Thoát", GameController.commandHandler, 8884, null);
        this.switchToMe();
    }

    // no art ships: each part gets one piece whose image is the part's id
    public static void preload() {
        for (int i = 0; i < GameScreen.parts.length; ++i) {
            Part.Piece piece = new Part.Piece();
            piece.imageId = i;
            GameScreen.parts[i] = new Part();
            GameScreen.parts[i].pieces = new Part.Piece[]{piece};
        }
    }

    public void paint(GameGraphics g) {
        GameController.paintBackground(g);
        GameFont.regular.drawString(g, "AngelChip", GameController.width / 2, GameController.height / 3, 2);
        super.paint(g);
    }
}
