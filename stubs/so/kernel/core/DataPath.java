// Stands in for the host's data path that ds(..).de(..) build outside a document: segment and field names joined by dots.
package so.kernel.core;

public class DataPath {

    private final String path;

    public DataPath(String path) {
        this.path = path;
    }

    public DataPath ds(String name) {
        return new DataPath(path + "." + name);
    }

    public DataPath de(String name) {
        return new DataPath(path + "." + name);
    }

    @Override
    public String toString() {
        return path;
    }
}
