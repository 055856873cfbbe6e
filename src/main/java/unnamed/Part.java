package unnamed;

public class Part {

    public Piece[] pieces;

    public static class Piece {

        public int imageId;
        public int dx;
        public int dy;
    }
}
