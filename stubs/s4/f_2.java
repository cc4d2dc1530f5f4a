package s4;

/**
 * Stand-in for Material's shape drawable (shrunk build): r sets how far its shape is interpolated.
 */
public class f_2 {
    public float interpolation;

    public void r(float interpolation) {
        this.interpolation = interpolation;
    }
}
