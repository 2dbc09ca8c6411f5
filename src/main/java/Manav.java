/**
 * Public fields for one fruit's id, price, stock and name.
 */
public class Manav {
    public int id;
    public Double price;
    public int stock;
    public String name;

}
