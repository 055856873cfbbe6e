package unnamed;

public class ImageRenderer {

    // there is no art: every image is a blank placeholder, an empty box in a colour of its id
    public static void draw(GameGraphics g, int imageId, int x, int y, int transform, int anchor) {
        if (anchor == Anchor.center) {
            x -= 6;
            y -= 6;
        }
        g.setColor(imageId * 0x3D5A7 & 0xFFFFFF | 0x808080);
        g.drawRect(x, y, 12, 12);
    }
}
