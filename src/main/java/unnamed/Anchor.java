package unnamed;

public class Anchor {

    public static int center = 3;
}
