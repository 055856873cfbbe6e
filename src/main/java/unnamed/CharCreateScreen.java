package unnamed;

public final class CharCreateScreen extends Screen
        implements ActionHandler {

    private static CharCreateScreen instance;
    private static InputField nameField;
    static int row;
    private static int column;
    private static int focus;
    private static int[][] partTable = new int[][]{new int[]{11, 26, 27, 28}, new int[]{2, 23, 24, 25}};
    private static int[] secondIds = new int[]{9, 0};
    private static int[] thirdIds = new int[]{10, 1};
    private int clickedRow = 0;

    public static CharCreateScreen getInstance() {
        if (instance == null) {
            instance = new CharCreateScreen();
        }
        return instance;
    }

    public CharCreateScreen() {
        if (main.GameController.width == 128) {
            GameScreen.setPopupSize(128, 120);
            GameScreen.popupX = (main.GameController.width - 128) / 2;
            GameScreen.popupY = 0;
        } else {
            GameScreen.setPopupSize(170, 190);
            GameScreen.popupX = (main.GameController.width - 170) / 2;
            GameScreen.popupY = (main.GameController.height - 220) / 2;
        }
        row = 1;
        CharCreateScreen.nameField = new InputField();
        CharCreateScreen.nameField.label = Texts.nameLabel;
        CharCreateScreen.nameField.x = GameScreen.popupX + 45;
        CharCreateScreen.nameField.y = GameScreen.popupY + 62;
        CharCreateScreen.nameField.width = 100;
        if (main.GameController.width == 128) {
            CharCreateScreen.nameField.width = 60;
        }
        CharCreateScreen.nameField.height = 26;
        CharCreateScreen.nameField.focused = true;
        CharCreateScreen.nameField.setInputType(0);
        row = 1;
        CharCreateScreen.column = 0;
        this.centerCmd = new MenuCommand(Texts.createLabel, this, 8000, null);
        this.leftCmd = new MenuCommand(Texts.backLabel, this, 8001, null);
        this.rightCmd = CharCreateScreen.nameField.clearCommand;
    }

    @Override
    public final void switchToMe() {
        CharCreateScreen.row = main.GameController.gameTick % 2;
        CharCreateScreen.column = main.GameController.gameTick % 4;
        super.switchToMe();
    }

    @Override
    public final void keyPress(int key) {
        CharCreateScreen.nameField.keyPressed(key);
    }

    @Override
    public final void update() {
        ++GameScreen.scrollCounter;
        if (GameScreen.scrollCounter > main.GameController.width * 3 + 100) {
            GameScreen.scrollCounter = 100;
        }
        if (main.GameController.isTouch && main.GameController.width >= 320) {
            if (this.leftCmd != null) {
                this.leftCmd.x = main.GameController.width / 2 - 160;
                this.leftCmd.y = main.GameController.height - 26;
            }
            if (this.centerCmd != null) {
                this.centerCmd.x = main.GameController.width / 2 - 35;
                this.centerCmd.y = main.GameController.height - 26;
            }
            if (this.rightCmd != null) {
                this.rightCmd.x = main.GameController.width / 2 + 88;
                this.rightCmd.y = main.GameController.height - 26;
            }
        }
    }

    @Override
    public final void updateKey() {
        if (main.GameController.keysPressed[2] && --CharCreateScreen.focus < 0) {
            CharCreateScreen.focus = Texts.rowLabels.length - 1;
        }
        if (main.GameController.keysPressed[8] && ++CharCreateScreen.focus >= Texts.rowLabels.length) {
            CharCreateScreen.focus = 0;
        }
        if (CharCreateScreen.focus == 0) {
            this.rightCmd = CharCreateScreen.nameField.clearCommand;
            CharCreateScreen.nameField.update();
        }
        if (CharCreateScreen.focus == 1) {
            if (main.GameController.keysPressed[4] && --CharCreateScreen.row < 0) {
                CharCreateScreen.row = Texts.genderNames.length - 1;
            }
            if (main.GameController.keysPressed[6] && ++CharCreateScreen.row > Texts.genderNames.length - 1) {
                CharCreateScreen.row = 0;
            }
            this.rightCmd = null;
        }
        if (CharCreateScreen.focus == 2) {
            if (main.GameController.keysPressed[4] && --CharCreateScreen.column < 0) {
                CharCreateScreen.column = Texts.hairNames[0].length - 1;
            }
            if (main.GameController.keysPressed[6] && ++CharCreateScreen.column > Texts.hairNames[0].length - 1) {
                CharCreateScreen.column = 0;
            }
        }
        if (main.GameController.pointerClicked) {
            if (main.GameController.isPointerIn(GameScreen.popupX + 5, GameScreen.popupY + 65, GameScreen.popupW - 5, Screen.rowHeight)) {
                CharCreateScreen.focus = 0;
            }
            if (main.GameController.isPointerIn(GameScreen.popupX + 5, GameScreen.popupY + 106, GameScreen.popupW - 5, Screen.rowHeight)) {
                this.clickedRow = 1;
                if (this.clickedRow == CharCreateScreen.focus) {
                    if (--CharCreateScreen.row < 0) {
                        CharCreateScreen.row = Texts.genderNames.length - 1;
                    }
                } else {
                    CharCreateScreen.focus = 1;
                }
            }
            if (main.GameController.isPointerIn(GameScreen.popupX + 5, GameScreen.popupY + 150, GameScreen.popupW - 5, Screen.rowHeight)) {
                this.clickedRow = 2;
                if (this.clickedRow == CharCreateScreen.focus) {
                    if (++CharCreateScreen.column > Texts.hairNames[0].length - 1) {
                        CharCreateScreen.column = 0;
                    }
                } else {
                    CharCreateScreen.focus = 2;
                }
            }
        }
        super.updateKey();
        main.GameController.clearKeyHold();
        main.GameController.clearKeyPressed();
    }

    @Override
    public final void paint(GameGraphics g) {
        // step records how far painting got, for the error message
        int step = 0;
        try {
            main.GameController.paintBackground(g);
            step = 1;
            PopupPainter.paintFrame(GameScreen.popupX, GameScreen.popupY, GameScreen.popupW, GameScreen.popupH, g);
            int rowSpacing = 40;
            if (main.GameController.width == 128) {
                rowSpacing = 20;
            }
            step = 2;
            int firstId = CharCreateScreen.partTable[CharCreateScreen.row][CharCreateScreen.column];
            int secondId = CharCreateScreen.secondIds[CharCreateScreen.row];
            int thirdId = CharCreateScreen.thirdIds[CharCreateScreen.row];
            step = 3;
            Part firstPart = GameScreen.parts[firstId];
            Part secondPart = GameScreen.parts[secondId];
            Part thirdPart = GameScreen.parts[thirdId];
            int x = main.GameController.width / 2;
            int y = GameScreen.popupY + 50;
            step = 4;
            ImageRenderer.draw(g, firstPart.pieces[Char.partFrames[0][0][0]].imageId, x + Char.partFrames[0][0][1] + firstPart.pieces[Char.partFrames[0][0][0]].dx, y - Char.partFrames[0][0][2] + firstPart.pieces[Char.partFrames[0][0][0]].dy, 0, 0);
            ImageRenderer.draw(g, secondPart.pieces[Char.partFrames[0][1][0]].imageId, x + Char.partFrames[0][1][1] + secondPart.pieces[Char.partFrames[0][1][0]].dx, y - Char.partFrames[0][1][2] + secondPart.pieces[Char.partFrames[0][1][0]].dy, 0, 0);
            ImageRenderer.draw(g, thirdPart.pieces[Char.partFrames[0][2][0]].imageId, x + Char.partFrames[0][2][1] + thirdPart.pieces[Char.partFrames[0][2][0]].dx, y - Char.partFrames[0][2][2] + thirdPart.pieces[Char.partFrames[0][2][0]].dy, 0, 0);
            step = 5;
            for (int rowIndex = 0; rowIndex < Texts.rowLabels.length; ++rowIndex) {
                if (CharCreateScreen.focus == rowIndex) {
                    ImageRenderer.draw(g, 989, GameScreen.popupX + 10 + (main.GameController.gameTick % 7 > 3 ? 1 : 0), GameScreen.popupY + 76 + rowIndex * rowSpacing, 2, Anchor.center);
                    ImageRenderer.draw(g, 989, GameScreen.popupX + GameScreen.popupW - 15 - (main.GameController.gameTick % 7 > 3 ? 1 : 0), GameScreen.popupY + 76 + rowIndex * rowSpacing, 0, Anchor.center);
                }
                GameFont.regular.drawString(g, Texts.rowLabels[rowIndex], GameScreen.popupX + 20, GameScreen.popupY + 70 + rowIndex * rowSpacing, 0);
            }
            step = 6;
            GameFont.regular.drawString(g, Texts.genderNames[CharCreateScreen.row], GameScreen.popupX + 90, GameScreen.popupY + 70 + rowSpacing, 2);
            GameFont.regular.drawString(g, Texts.hairNames[CharCreateScreen.row][CharCreateScreen.column], GameScreen.popupX + 85, GameScreen.popupY + 70 + (rowSpacing << 1), 2);
            step = 7;
            CharCreateScreen.nameField.paint(g);
            super.paint(g);
            g.reset(0);
        } catch (Exception e) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(step).toString());
        }
    }

    @Override
    public final void perform(int id, Object object) {
        switch (id) {
            case 8000:
                Service.getInstance().createChar(CharCreateScreen.nameField.getText(), CharCreateScreen.row, CharCreateScreen.partTable[CharCreateScreen.row][CharCreateScreen.column]);
                break;
            case 8001:
                SelectServerScreen.getInstance().switchToMe();
        }
    }
}
