package unnamed;

import main.GameController;

public class InputDialog extends Screen {

    public InputField firstField = new InputField();
    public InputField secondField = new InputField();
    private String title;

    public void setLabels(String first, String second) {
        this.firstField.label = first;
        this.secondField.label = second;
    }

    public void show(String title, MenuCommand leftCmd, MenuCommand okCmd, int firstType, int secondType) {
        this.title = title;
        this.leftCmd = leftCmd;
        this.centerCmd = okCmd;
        this.firstField.setInputType(firstType);
        this.secondField.setInputType(secondType);
        InputField[] fields = new InputField[]{this.firstField, this.secondField};
        for (int i = 0; i < 2; ++i) {
            fields[i].x = (GameController.width - 120) / 2;
            fields[i].y = 46 + i * 34;
            fields[i].width = 120;
            fields[i].height = 26;
            fields[i].focused = i == 0;
        }
        GameController.currentDialog = this;
    }

    private InputField focusedField() {
        return this.firstField.focused ? this.firstField : this.secondField;
    }

    public void keyPress(int key) {
        // up or down moves to the other field
        if (key == -1 || key == -2) {
            this.firstField.focused = !this.firstField.focused;
            this.secondField.focused = !this.firstField.focused;
        } else {
            this.focusedField().keyPressed(key);
        }
    }

    public void updateKey() {
        this.firstField.update();
        this.secondField.update();
        this.rightCmd = this.focusedField().clearCommand;
        super.updateKey();
    }

    public void paint(GameGraphics g) {
        PopupPainter.paintFrame((GameController.width - 140) / 2, 20, 140, 100, g);
        GameFont.regular.drawString(g, this.title, GameController.width / 2, 26, 2);
        this.firstField.paint(g);
        this.secondField.paint(g);
        super.paint(g);
    }
}
