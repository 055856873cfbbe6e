package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Image;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import main.AngelChip;
import main.GameController;

// The game runs in MicroEmulator's headless host on a 480x800 screen, against the server stand-in;
// the tests follow one player from the start screen to the quit, in name order.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {

    static Process server;
    static List<String> serverLines = new Vector<String>();
    static PrintStream serverInput;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("angelchip.localServer", "127.0.0.1");
        Headless.main(new String[]{"--usesystemclassloader", "--resizableDevice", "480", "800", "main.AngelChip"});
        waitFor(() -> GameController.currentScreen instanceof StartScreen);
    }

    @AfterClass
    public static void stop() {
        server.destroy();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(AngelChip.instance).getDisplayAccess();
    }

    static void key(int code) throws InterruptedException {
        display().keyPressed(code);
        Thread.sleep(150);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); ++i) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void serverSaid(String line) throws InterruptedException {
        waitFor(() -> serverLines.contains(line));
    }

    static void toggle(int row) throws InterruptedException {
        key(-6);
        key(-5);
        for (int i = 0; i < row; ++i) {
            key(-2);
        }
        key(-5);
    }

    static Mob mob(int status, int levelBoss, int maxHp, String name, int x, int y) {
        Mob mob = new Mob();
        mob.status = status;
        mob.levelBoss = levelBoss;
        mob.maxHp = maxHp;
        mob.hp = 50;
        mob.getTemplate().hp = 100;
        mob.getTemplate().name = name;
        mob.x = x;
        mob.y = y;
        return mob;
    }

    @Test
    public void play01Start() throws Exception {
        assertEquals("AngelChip", AngelChip.agent);
        assertEquals(1, AngelChip.provider);
        // Danghao's thread resets its phase while no player exists
        waitFor(() -> Danghao.phase == 0);
        // a pause and a resume keep the one helper thread
        MIDletBridge.getMIDletAccess(AngelChip.instance).pauseApp();
        MIDletBridge.getMIDletAccess(AngelChip.instance).startApp();
        assertEquals(1, Thread.getAllStackTraces().values().stream().filter(s -> Arrays.toString(s).contains("Danghao.run")).count());
    }

    @Test
    public void play02LargeScreenIsEnlargedAndTapsMapBack() throws Exception {
        assertEquals(3, GameGraphics.zoomLevel);
        Image screen = Image.createImage(480, 800);
        display().paint(screen.getGraphics());
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 470, 700, 1, 1);
        assertNotEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
        // a tap on the drawn "Bắt đầu" command opens the server list
        display().pointerPressed(240, 770);
        waitFor(() -> GameController.currentScreen == SelectServerScreen.getInstance());
        assertEquals(80, GameController.pointerX);
    }

    @Test
    public void play03ServerThatDoesNotAnswerThenTheStandIn() throws Exception {
        key(-5);
        waitFor(() -> "Không kết nối được máy chủ".equals(InfoMessage.text));
        assertSame(SelectServerScreen.getInstance(), GameController.currentScreen);
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java").redirectErrorStream(true).start();
        serverInput = new PrintStream(server.getOutputStream(), true);
        new Thread(() -> {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
                for (String line; (line = reader.readLine()) != null; ) {
                    serverLines.add(line);
                }
            } catch (Exception e) {
            }
        }).start();
        serverSaid("stand-in game server on 127.0.0.1:14444");
        key(-5);
        waitFor(() -> GameController.currentScreen instanceof CharCreateScreen);
    }

    @Test
    public void play04CreateCharacter() throws Exception {
        for (int code : new int[]{'A', 'n', 'h', 'x', -8, -2}) {
            key(code);
        }
        int gender = CharCreateScreen.row;
        key(-4);
        assertEquals(1 - gender, CharCreateScreen.row);
        key(-6);
        waitFor(() -> GameController.currentScreen == SelectServerScreen.getInstance());
        key(-5);
        waitFor(() -> GameController.currentScreen instanceof CharCreateScreen);
        key(-5);
        waitFor(() -> GameController.currentScreen instanceof GameScreen);
        assertEquals("Anh", Char.myChar().charName);
        assertTrue(serverLines.get(serverLines.size() - 1).startsWith("create char name=Anh gender=" + CharCreateScreen.row + " hair="));
    }

    @Test
    public void play05MenuProListsAndFlipsSwitches() throws Exception {
        key(-6);
        key(-5);
        assertEquals("Săn boss v2: Đang tắt", ((MenuCommand) GameController.menu.items.elementAt(0)).caption);
        assertEquals(4, GameController.menu.items.size());
        key(-5);
        assertTrue(Danghao.bossEnabled);
        assertEquals("Tự trỏ vào boss:Đang bật", InfoMessage.text);
    }

    @Test
    public void play06BossInReachIsFocused() throws Exception {
        waitFor(() -> Char.myChar().mobFocus != null && Char.myChar().mobFocus.levelBoss == 2);
        toggle(0);
        assertFalse(Danghao.bossEnabled);
    }

    @Test
    public void play07PkAttacksNamePlayersInReach() throws Exception {
        toggle(3);
        serverSaid("attack type=1 mobs=[] players=[7]");
        toggle(3);
    }

    @Test
    public void play08FastReturnWhenHpReachesZero() throws Exception {
        toggle(2);
        serverInput.println("hp 0");
        serverSaid("return home");
        waitFor(() -> Char.myChar().hp == 100);
        toggle(2);
    }

    @Test
    public void play09SweepNeedsAFocusThenMovesOntoMobsOfItsName() throws Exception {
        key(-7);
        toggle(1);
        assertEquals("Không có quái được chọn", InfoMessage.text);
        key(-5);
        toggle(1);
        assertEquals("Bật tàn sát Sói xám", InfoMessage.text);
        key(-7);
        serverSaid("position x=250 y=205");
        toggle(1);
        assertFalse(Danghao.sweepEnabled);
    }

    @Test
    public void play10AutoPointsDialog() throws Exception {
        String first = Char.myChar().charClass.id % 2 == 0 ? "Thể lực" : "Sức mạnh";
        key(-6);
        key(-2);
        key(-5);
        assertSame(GameController.inputDialog, GameController.currentDialog);
        assertEquals(first, GameController.inputDialog.firstField.label);
        key(-5);
        assertEquals("Bạn chưa nhập tỉ lệ", InfoMessage.text);
        assertNull(GameController.currentDialog);
        serverInput.println("potential 100");
        waitFor(() -> Char.myChar().potential == 100);
        key(-6);
        key(-2);
        key(-5);
        for (int code : new int[]{-8, 'x', '3', -2, -8, '5'}) {
            key(code);
        }
        key(-5);
        serverSaid("add potential type=3 points=50");
        serverSaid("add potential type=1 points=20");
        serverSaid("add potential type=" + (Char.myChar().charClass.id % 2 == 0 ? 2 : 0) + " points=30");
        key(-6);
        key(-2);
        key(-5);
        for (int i = 0; i < 10; ++i) {
            key('9');
        }
        key(-5);
        assertEquals("Tổng tỉ lệ không được quá 10", InfoMessage.text);
        key(-6);
        key(-2);
        key(-5);
        key(-6);
        assertNull(GameController.currentDialog);
    }

    @Test
    public void play11WalkToSendsEachFortyPixelStep() throws Exception {
        Danghao.walkTo(170, 300);
        for (String line : new String[]{"x=210 y=205", "x=170 y=205", "x=170 y=300"}) {
            serverSaid("position " + line);
        }
    }

    @Test
    public void rulesBossFocusNeedsALiveBossInReach() throws Exception {
        Char me = Char.myChar();
        me.x = 200;
        me.y = 200;
        me.clearFocus();
        GameScreen.mobs.removeAllElements();
        GameScreen.mobs.addElement(mob(1, 2, 100, "a", 210, 210));
        GameScreen.mobs.addElement(mob(5, 2, 100, "b", 300, 210));
        GameScreen.mobs.addElement(mob(5, 0, 100, "c", 210, 210));
        Danghao.autoBoss();
        assertNull(me.mobFocus);
        Mob boss = mob(5, 0, 1000, "d", 220, 240);
        GameScreen.mobs.addElement(boss);
        Danghao.autoBoss();
        assertSame(boss, me.mobFocus);
        // no skill in hand, then a skill learned after login
        me.mySkill = null;
        Danghao.autoBoss();
        Danghao.pkAttack();
        Skill learned = new Skill();
        learned.rangeX = 60;
        learned.rangeY = 60;
        me.skills.addElement(learned);
        me.mySkill = learned;
        waitFor(() -> Danghao.skillRanges.size() == 2);
        me.clearFocus();
        Danghao.autoBoss();
        assertSame(boss, me.mobFocus);
        me.mySkill = (Skill) me.skills.firstElement();
    }

    @Test
    public void rulesPkTargetsArePkType3InReachUpToMaxTargets() {
        Char me = Char.myChar();
        GameScreen.chars.removeAllElements();
        for (int i = 0; i < 5; ++i) {
            Char other = new Char();
            other.charName = "p";
            other.pkType = i < 3 ? 3 : 0;
            other.x = i == 0 ? 300 : 210;
            other.y = 200;
            GameScreen.chars.addElement(other);
        }
        Danghao.pkAttack();
        assertEquals(me.mySkill.maxTargets, Danghao.pkTargets.size());
        assertEquals(2, Danghao.pkTargets.size());
        assertSame(GameScreen.chars.elementAt(1), Danghao.pkTargets.elementAt(0));
    }

    @Test
    public void rulesRateSplitForBothClasses() throws Exception {
        Danghao.rateA = 2;
        Danghao.rateB = 7;
        for (int id = 0; id < 2; ++id) {
            Char.myChar().charClass.id = id;
            Char.myChar().potential = 10;
            Danghao.distributeRate();
            serverSaid("add potential type=" + (id == 0 ? 2 : 0) + " points=2");
            serverSaid("add potential type=3 points=7");
            serverSaid("add potential type=1 points=1");
        }
    }

    @Test
    public void rulesSweepSkipsDeadOtherNamedAndLevel3Mobs() throws Exception {
        Char me = Char.myChar();
        me.clearFocus();
        Danghao.targetName = "a";
        Danghao.lastAttackTime = 0L;
        GameScreen.mobs.removeAllElements();
        GameScreen.mobs.addElement(mob(0, 0, 100, "a", 100, 100));
        GameScreen.mobs.addElement(mob(5, 0, 100, "b", 110, 100));
        GameScreen.mobs.addElement(mob(5, 3, 100, "a", 120, 100));
        GameScreen.mobs.addElement(mob(5, 0, 100, "a", 130, 100));
        Danghao.sweepAttack();
        // the server may still be sending the player back after the points above
        serverSaid("position x=130 y=100");
    }

    @Test
    public void zOpenUrlHandsOnAnAddressAndExits() {
        AngelChip.openUrl("");
        assertSame(AngelChip.instance, MIDletBridge.getCurrentMIDlet());
        AngelChip.openUrl("http://127.0.0.1/");
        assertNotEquals(AngelChip.instance, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void zzQuitClosesTheSession() throws Exception {
        ((MenuCommand) SelectServerScreen.getInstance().items.lastElement()).perform();
        serverSaid("client gone");
        assertFalse(GameController.running);
    }
}
