/*
 * Sets up the search window and result grid for list records: the fields a user can search on, the
 * columns shown, the default order, and row colours picked from each row's status text. All of it
 * is configured inside define_FinderModel. One shared instance is kept in finder. Labels come
 * through lng from the "un.asyman" messages.
 */
package un.asyrisk.lists;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public class F_lists extends FinderInfo 
{
    private static final long serialVersionUID = 1L;
    /**
     * Single shared instance, created when the class is loaded.
     */
    public static final F_lists finder = new F_lists();
    
	protected void define_FinderModel()
	{
		setDefaultSize(900, 500);
		setDefaultCriteriaSize(500, 400);
		setStatusSearching(true);

		addFinder_SearchFld(de("COD"), lng("Code"), "so.kernel.core.types.String", "UX17");
		addFinder_SearchFld(de("NAM"), lng("Name"), "so.kernel.core.types.String", "X35");

		addFinder_SearchFld(ds("ADM").de("COD"), lng("Administration code"), "so.kernel.core.types.String", -1, new int[]{-1, 3, 2, 0, 1});
		addFinder_SearchFld(ds("ADM").de("NAM"), lng("Administration name"), "so.kernel.core.types.String", -1, new int[]{-1, 3, 2, 0, 1});

		addFinder_SearchFld(de("FROM"), lng("Valid from"), "so.kernel.core.types.Date", "dd/MM/yyyy", -1);
		addFinder_SearchFld(de("TO"), lng("Valid to"), "so.kernel.core.types.Date", "dd/MM/yyyy", -1);
		addFinder_SearchFld(de("STS"), lng("Current Status"), "so.kernel.core.types.String");
		// STS is registered as a search criterion like the others, but its find item is marked
		// hidden. The same field is still shown as the Status column.
		getSearchFldInfo(de("STS")).getFindItemStructure().setHidden(true);

		addFinder_ViewFld(de("COD"), lng("Code"));
		addFinder_ViewFld(de("NAM"), lng("Name"));
		addFinder_ViewFld(ds("ADM").de("COD"), lng("Adm. code"));
		addFinder_ViewFld(ds("ADM").de("NAM"), lng("Adm. name"));
		addFinder_ViewFld(de("FROM"), lng("Valid from"), "dd/MM/yyyy");
		addFinder_ViewFld(de("TO"), lng("Valid to"), "dd/MM/yyyy");
		addFinder_ViewFld(de("STS"), lng("Status"));

		// Rows are ordered by code and, within one code, by valid-from date.
		setDefaultSort(getList(de("COD"), de("FROM")), 2);
		// Row colors by status
		Color seldefcolor = new Color(57, 74, 105);
		// Colours are keyed by the exact status texts below. A row whose status is none of these
		// three gets no entry from these calls.
		finderResultSetColor("Validated", Color.white, Color.black);
		finderResultSetColor("Expired", Color.pink, Color.black);
		finderResultSetColor("Deleted", Color.yellow, Color.black);
		// Selected row colors by status
		finderResultSelectedSetColor("Validated", seldefcolor, Color.yellow);
		finderResultSelectedSetColor("Expired", seldefcolor, Color.yellow);
		finderResultSelectedSetColor("Deleted", seldefcolor, Color.yellow);

		setResultBackground(Color.white);
		setResultGridColor(Color.white);
		setShowGrid(false);
		setShowHorizontalLines(false);
		setShowVerticalLines(true);
		setRowMargin(1);
	}

	private static IntlObj lng(String key)
	{
		return new IntlObj("un.asyman", key);
	}
	
	
}
