package unnamed;

import java.util.Vector;

public class Danghao extends Thread {

    static MenuCommand pointsItem = new MenuCommand("Auto cộng điểm", 6519972);
    static MenuCommand menuItem = new MenuCommand("Menu Pro", 6519971);
    static boolean bossEnabled = false;
    static MenuCommand bossItem;
    static boolean sweepEnabled = false;
    static MenuCommand sweepItem;
    static int rateA = 0;
    static int rateB = 0;
    static boolean fastReturn = false;
    static MenuCommand fastReturnItem;
    static Vector skillRanges = new Vector();
    static String targetName = "";
    static boolean rateSet = false;
    static long lastAttackTime = 0L;
    static Vector menuList = new Vector();
    static boolean pkEnabled = false;
    static MenuCommand pkItem;
    static int phase = 2;
    static Vector pkTargets = new Vector();
    static Vector pkMobTargets = new Vector();
    static long lastRateTime = 0L;

    static String statusText(boolean enabled) {
        if (enabled) {
            return "Đang bật";
        }
        return "Đang tắt";
    }

    static void handleMenuItem(int itemId) {
        switch (itemId) {
            case 6519971:
                buildMenu();
                return;
            case 6519972:
                showRateDialog();
                return;
            case 6519973:
                toggleBoss();
                return;
            case 6519974:
                toggleSweep();
                return;
            case 6519976:
                toggleFastReturn();
                return;
            case 6519977:
                applyRate();
                return;
            case 6519978:
                togglePk();
                return;
        }
    }

    static void buildMenu() {
        menuList.removeAllElements();
        bossItem = new MenuCommand(new StringBuffer("Săn boss v2: ").append(statusText(bossEnabled)).toString(), 6519973);
        sweepItem = new MenuCommand(new StringBuffer("Tàn sát v2: ").append(statusText(sweepEnabled)).toString(), 6519974);
        fastReturnItem = new MenuCommand(new StringBuffer("Trở về nhanh: ").append(statusText(fastReturn)).toString(), 6519976);
        pkItem = new MenuCommand(new StringBuffer("Auto đánh pk: ").append(statusText(pkEnabled)).toString(), 6519978);
        menuList.addElement(bossItem);
        menuList.addElement(sweepItem);
        menuList.addElement(fastReturnItem);
        menuList.addElement(pkItem);
        main.GameController.menu.show(menuList);
    }

    static void showRateDialog() {
        if (Char.myChar().charClass.id % 2 == 0) {
            main.GameController.inputDialog.setLabels("Thể lực", "Chaka");
        } else {
            main.GameController.inputDialog.setLabels("Sức mạnh", "Thể lực");
        }
        main.GameController.inputDialog.show("Nhập tỉ lệ auto tăng", new MenuCommand("Đóng", main.GameController.commandHandler, 8882, null), new MenuCommand("ok", null, 6519977, null), 1, 1);
    }

    static void toggleBoss() {
        bossEnabled = !bossEnabled;
        InfoMessage.add(new StringBuffer("Tự trỏ vào boss:").append(statusText(bossEnabled)).toString());
    }

    static void toggleSweep() {
        if (!sweepEnabled) {
            if (Char.myChar().mobFocus == null) {
                InfoMessage.add("Không có quái được chọn");
            } else {
                sweepEnabled = true;
                targetName = Char.myChar().mobFocus.getTemplate().name;
                InfoMessage.add(new StringBuffer("Bật tàn sát ").append(Char.myChar().mobFocus.getTemplate().name).toString());
            }
        } else {
            sweepEnabled = false;
            InfoMessage.add("Tắt tàn sát v2");
        }
    }

    static void toggleFastReturn() {
        fastReturn = !fastReturn;
        InfoMessage.add(new StringBuffer("Trở về nhanh: ").append(statusText(fastReturn)).toString());
    }

    static void autoBoss() {
        if (Char.myChar().skills.indexOf(Char.myChar().mySkill) < 0) {
            return;
        }
        int radiusX = ((SkillRange) skillRanges.elementAt(Char.myChar().skills.indexOf(Char.myChar().mySkill))).rangeX;
        int radiusY = ((SkillRange) skillRanges.elementAt(Char.myChar().skills.indexOf(Char.myChar().mySkill))).rangeY;
        if (radiusX < 48) {
            radiusX = 48;
        }
        if (GameScreen.mobs.size() == 0) {
            return;
        }
        // Focus a live boss (by boss level or by max HP at 10x/100x the template HP) within skill range
        for (int i = 0; i < GameScreen.mobs.size(); ++i) {
            if (((Mob) GameScreen.mobs.elementAt(i)).status == 0 || ((Mob) GameScreen.mobs.elementAt(i)).status == 1 || ((Mob) GameScreen.mobs.elementAt(i)).levelBoss != 2 && ((Mob) GameScreen.mobs.elementAt(i)).levelBoss != 1 && ((Mob) GameScreen.mobs.elementAt(i)).maxHp != 10 * ((Mob) GameScreen.mobs.elementAt(i)).getTemplate().hp && ((Mob) GameScreen.mobs.elementAt(i)).maxHp != 100 * ((Mob) GameScreen.mobs.elementAt(i)).getTemplate().hp || Char.myChar().x - radiusX > ((Mob) GameScreen.mobs.elementAt(i)).x || ((Mob) GameScreen.mobs.elementAt(i)).x > Char.myChar().x + radiusX || Char.myChar().y - radiusY > ((Mob) GameScreen.mobs.elementAt(i)).y || ((Mob) GameScreen.mobs.elementAt(i)).y > Char.myChar().y + radiusY || Char.myChar().mobFocus == GameScreen.mobs.elementAt(i)) continue;
            Char.myChar().clearFocus();
            Char.myChar().mobFocus = (Mob) GameScreen.mobs.elementAt(i);
            Char.myChar().npcFocus = null;
            Char.myChar().charFocus = null;
            Char.myChar().itemFocus = null;
        }
    }

    static void applyRate() {
        if (!main.GameController.inputDialog.firstField.getText().equals("") && !main.GameController.inputDialog.secondField.getText().equals("")) {
            try {
                rateA = Integer.parseInt(main.GameController.inputDialog.firstField.getText());
                rateB = Integer.parseInt(main.GameController.inputDialog.secondField.getText());
                rateSet = rateA <= 10 - rateB;
            } catch (NumberFormatException e) {
                rateSet = false;
            }
            if (!rateSet) {
                InfoMessage.add("Tổng tỉ lệ không được quá 10");
            }
        } else {
            InfoMessage.add("Bạn chưa nhập tỉ lệ");
        }
        main.GameController.currentDialog = null;
    }

    static void distributeRate() {
        if (Char.myChar().potential == 0) {
            return;
        }
        if (Char.myChar().charClass.id % 2 == 0) {
            int part1 = rateA * Char.myChar().potential / 10;
            int part2 = rateB * Char.myChar().potential / 10;
            int part3 = Char.myChar().potential - part1 - part2;
            Service.getInstance().addPotential(2, part1);
            Service.getInstance().addPotential(3, part2);
            Service.getInstance().addPotential(1, part3);
        } else {
            int part1 = rateA * Char.myChar().potential / 10;
            int part2 = rateB * Char.myChar().potential / 10;
            int part3 = Char.myChar().potential - part1 - part2;
            Service.getInstance().addPotential(0, part1);
            Service.getInstance().addPotential(3, part2);
            Service.getInstance().addPotential(1, part3);
        }
    }

    static void sweepAttack() {
        if (GameScreen.mobs.size() == 0) {
            return;
        }
        if (Char.myChar().hp <= 0) {
            return;
        }
        for (int i = 0; i < GameScreen.mobs.size(); ++i) {
            if (((Mob) GameScreen.mobs.elementAt(i)).x <= 24 || ((Mob) GameScreen.mobs.elementAt(i)).y <= 24 || ((Mob) GameScreen.mobs.elementAt(i)).hp <= 0 || Char.myChar().mobFocus != null || ((Mob) GameScreen.mobs.elementAt(i)).status == 0 || ((Mob) GameScreen.mobs.elementAt(i)).status == 1 || ((Mob) GameScreen.mobs.elementAt(i)).levelBoss == 3 || !((Mob) GameScreen.mobs.elementAt(i)).getTemplate().name.equals(targetName) || System.currentTimeMillis() - lastAttackTime <= 1000L) continue;
            moveToPoint(((Mob) GameScreen.mobs.elementAt(i)).x, ((Mob) GameScreen.mobs.elementAt(i)).y);
            Char.myChar().state = 4;
            lastAttackTime = System.currentTimeMillis();
            break;
        }
        if (Char.myChar().mobFocus != null) {
            lastAttackTime = System.currentTimeMillis();
        }
    }

    static void fastReturnCheck() {
        if (Char.myChar().hp <= 0) {
            Service.getInstance().returnHome();
        }
    }

    static void addSkillRange(int rangeX, int rangeY) {
        skillRanges.addElement(new SkillRange(rangeX, rangeY));
    }

    @Override
    public void run() {
        while (true) {
            try {
                if (Char.myChar().charName != null) {
                    Danghao.recordSkillRanges();
                    if (Danghao.rateSet && System.currentTimeMillis() - Danghao.lastRateTime > 60000L) {
                        Danghao.distributeRate();
                        lastRateTime = System.currentTimeMillis();
                    }
                    if (Danghao.bossEnabled) {
                        Danghao.autoBoss();
                    }
                    if (Danghao.sweepEnabled) {
                        Danghao.sweepAttack();
                    }
                    if (Danghao.fastReturn) {
                        Danghao.fastReturnCheck();
                    }
                    if (Danghao.pkEnabled) {
                        Danghao.pkAttack();
                    }
                }
                if (Char.myChar().charName == null) {
                    Danghao.reset();
                }
            } catch (Exception exception) {}
            try {
                Thread.sleep(100L);
            } catch (Exception exception) {}
        }
    }

    static void togglePk() {
        pkEnabled = !pkEnabled;
        InfoMessage.add(new StringBuffer("Auto đánh pk: ").append(statusText(pkEnabled)).toString());
    }

    static void pkAttack() {
        pkTargets.removeAllElements();
        if (Char.myChar().skills.indexOf(Char.myChar().mySkill) < 0) {
            return;
        }
        int radiusX = ((SkillRange) skillRanges.elementAt(Char.myChar().skills.indexOf(Char.myChar().mySkill))).rangeX;
        int radiusY = ((SkillRange) skillRanges.elementAt(Char.myChar().skills.indexOf(Char.myChar().mySkill))).rangeY;
        if (radiusX < 48) {
            radiusX = 48;
        }
        for (int i = 0; i < GameScreen.chars.size() && pkTargets.size() < Char.myChar().mySkill.maxTargets; ++i) {
            if (((Char) GameScreen.chars.elementAt(i)).pkType != 3 || Char.myChar().x - radiusX > ((Char) GameScreen.chars.elementAt(i)).x || ((Char) GameScreen.chars.elementAt(i)).x > Char.myChar().x + radiusX || Char.myChar().y - radiusY > ((Char) GameScreen.chars.elementAt(i)).y || ((Char) GameScreen.chars.elementAt(i)).y > Char.myChar().y + radiusY) continue;
            pkTargets.addElement(GameScreen.chars.elementAt(i));
        }
        Service.getInstance().sendAttack(pkMobTargets, pkTargets, 1);
    }

    static void recordSkillRanges() {
        if (Char.myChar().skills.size() == 0) {
            return;
        }
        if (phase == 0 || skillRanges.size() < Char.myChar().skills.size()) {
            for (int i = skillRanges.size(); i < Char.myChar().skills.size(); ++i) {
                Danghao.addSkillRange(((Skill) Char.myChar().skills.elementAt(i)).rangeX, ((Skill) Char.myChar().skills.elementAt(i)).rangeY);
            }
            phase = 1;
            return;
        }
    }

    static void reset() {
        phase = 0;
        skillRanges.removeAllElements();
    }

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
