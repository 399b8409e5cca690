// Stands in for the host's so.kernel.core.FinderInfo: a finder's search fields, columns, sort and colours, kept for the host to read; the search itself runs on the host's server.
package so.kernel.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.i18n.IntlObj;
import so.kernel.core.events.PrepareAttachedFinderEvent;

public class FinderInfo {

    /** A search field: its label, its type and its criterion. */
    public static class SearchableInfo {

        private final String label;
        private final String type;
        private final FindItemStructure findItemStructure = new FindItemStructure();

        SearchableInfo(String label, String type) {
            this.label = label;
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }

        public FindItemStructure getFindItemStructure() {
            return findItemStructure;
        }
    }

    /** A result column; width -1 leaves the host's default width. */
    public record Column(String path, String label, String format, int width) {
    }

    private final Map<String, SearchableInfo> searchFlds = new LinkedHashMap<>();
    private final List<Column> columns = new ArrayList<>();
    private List<DataPath> defaultSort;
    private final Map<String, Color[]> colors = new LinkedHashMap<>();
    private final Map<String, Color[]> selectedColors = new LinkedHashMap<>();
    private String name;
    private String resultColumn;
    private String label;
    private final List<RuleInterface> rules = new ArrayList<>();

    /** A document's finder: its model is defined once, when it is made. */
    public FinderInfo() {
        define_FinderModel();
    }

    /** An attached finder, named by the host, giving back its result column. */
    public FinderInfo(String name, String resultColumn, String label) {
        this.name = name;
        this.resultColumn = resultColumn;
        this.label = label;
    }

    protected void define_FinderModel() {
    }

    public static DataPath ds(String name) {
        return new DataPath(name);
    }

    public static DataPath de(String name) {
        return new DataPath(name);
    }

    public void addFinder_SearchFld(DataPath path, IntlObj label, String type) {
        searchFlds.put(path.toString(), new SearchableInfo(label == null ? null : label.toString(), type));
    }

    public void addFinder_SearchFld(DataPath path, IntlObj label, String type, String format) {
        addFinder_SearchFld(path, label, type);
    }

    public void addFinder_SearchFld(DataPath path, IntlObj label, String type, int size, int[] operations) {
        addFinder_SearchFld(path, label, type);
    }

    public void addFinder_SearchFld(DataPath path, IntlObj label, String type, String format, int size) {
        addFinder_SearchFld(path, label, type);
    }

    public SearchableInfo getSearchFldInfo(DataPath path) {
        return searchFlds.get(path.toString());
    }

    public void addFinder_ViewFld(DataPath path, IntlObj label) {
        columns.add(new Column(path.toString(), label.toString(), null, -1));
    }

    public void addFinder_ViewFld(DataPath path, IntlObj label, String format) {
        columns.add(new Column(path.toString(), label.toString(), format, -1));
    }

    public void addFinder_ViewFld(DataPath path, String label, int width) {
        columns.add(new Column(path.toString(), label, null, width));
    }

    public List<Column> getColumns() {
        return columns;
    }

    public List<DataPath> getList(DataPath... paths) {
        return Arrays.asList(paths);
    }

    public void setDefaultSort(List<DataPath> sort, int order) {
        defaultSort = sort;
    }

    public List<DataPath> getDefaultSort() {
        return defaultSort;
    }

    public void finderResultSetColor(String status, Color background, Color foreground) {
        colors.put(status, new Color[] {background, foreground});
    }

    public void finderResultSelectedSetColor(String status, Color background, Color foreground) {
        selectedColors.put(status, new Color[] {background, foreground});
    }

    /** Background and foreground of the rows of a status, or null. */
    public Color[] getColors(String status, boolean selected) {
        return (selected ? selectedColors : colors).get(status);
    }

    // Sizes and grid: display settings of the host's finder window, plain here.
    public void setDefaultSize(int width, int height) {
    }

    public void setDefaultCriteriaSize(int width, int height) {
    }

    public void setStatusSearching(boolean statusSearching) {
    }

    public void setResultBackground(Color color) {
    }

    public void setResultGridColor(Color color) {
    }

    public void setShowGrid(boolean show) {
    }

    public void setShowHorizontalLines(boolean show) {
    }

    public void setShowVerticalLines(boolean show) {
    }

    public void setRowMargin(int margin) {
    }

    public String getName() {
        return name;
    }

    public void addRule(RuleInterface rule) {
        rules.add(rule);
    }

    /**
     * Host: builds the attached finder anew, with its result column and DAT.BEG and DAT.END as
     * search fields, and runs its rules.
     */
    public void prepare() {
        searchFlds.clear();
        columns.clear();
        columns.add(new Column(resultColumn, label, null, -1));
        addFinder_SearchFld(ds("DAT").de("BEG"), null, "so.kernel.core.types.Date");
        addFinder_SearchFld(ds("DAT").de("END"), null, "so.kernel.core.types.Date");
        PrepareAttachedFinderEvent event = new PrepareAttachedFinderEvent(this);
        for (RuleInterface rule : rules) {
            rule.execute(event);
        }
    }
}
