package unnamed;

import java.util.Vector;

public class ListVector extends Vector {
}
