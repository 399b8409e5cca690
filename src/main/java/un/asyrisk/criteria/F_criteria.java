/*
 * Configures the criteria search window: the fields a user can filter on, the result columns, the
 * default sort and the row colours for each status. The single shared instance is held in finder.
 * define_FinderModel sets all of this through FinderInfo's own setters, and lng wraps each label
 * in an IntlObj so that it is looked up in the "un.asyman" resource bundle. Search fields and view
 * columns are declared separately, so a path can be searchable without being shown as a column,
 * and the other way round.
 */
package un.asyrisk.criteria;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public class F_criteria extends FinderInfo
{



    private static final long serialVersionUID = 1L;
    
     /* Finders */
    
     
    public static final F_criteria finder = new F_criteria();
     
    /**
     * Fills the model in three blocks: search fields, then view columns, then sort and colours.
     * Each setHidden call looks up a search field by the same path that was just passed to
     * addFinder_SearchFld, so it has to come after that add.
     */
    protected void define_FinderModel()
    {
     // set default sizes
     this.setDefaultSize(900, 500);
     this.setDefaultCriteriaSize(500, 400);
     this.setStatusSearching(true);
	
     // Code and category take the same "UX17" format argument, while level and stage below are
     // searched as plain integers with no format.
     this.addFinder_SearchFld(ds("IDE").de("COD"), lng("Criteria code"), "so.kernel.core.types.String", "UX17");
     this.addFinder_SearchFld(ds("IDE").ds("RISK").ds("CAT").de("COD"), lng("Risk category"), "so.kernel.core.types.String", "UX17");
     this.addFinder_SearchFld(ds("IDE").ds("RISK").de("LEVEL"), lng("Risk level"), "so.kernel.core.types.Integer");
     this.addFinder_SearchFld(ds("IDE").ds("RISK").de("STAGE"), lng("Risk Stage"), "so.kernel.core.types.Integer");
     this.addFinder_SearchFld(de("AREA"), lng("Area"), "so.kernel.core.types.String", -1, new int[] {-1, 3, 2, 0, 1});
     this.addFinder_SearchFld(ds("ADM").de("COD"), lng("Administration code"), "so.kernel.core.types.String", -1, new int[] {-1, 3, 2, 0, 1});
     this.addFinder_SearchFld(ds("ADM").de("NAM"), lng("Administration name"), "so.kernel.core.types.String", -1, new int[] {-1, 3, 2, 0, 1});
     this.addFinder_SearchFld(ds("DAT").de("FROM"), lng("Valid from"), "so.kernel.core.types.Date", "dd/MM/yyyy", -1);
     this.addFinder_SearchFld(ds("DAT").de("TO"), lng("Valid to"), "so.kernel.core.types.Date", "dd/MM/yyyy", -1);
     this.addFinder_SearchFld(ds("PTY").de("STS"), lng("Current Status"), "so.kernel.core.types.String");
     // The status, activation, production and schedule flags stay in the search model but are
     // hidden from the user.
     this.getSearchFldInfo(ds("PTY").de("STS")).getFindItemStructure().setHidden(true);
     this.addFinder_SearchFld(ds("STS_FLAGS").de("IS_ACTIVE"), lng("Is activated"), "so.kernel.core.types.String");
     this.getSearchFldInfo(ds("STS_FLAGS").de("IS_ACTIVE")).getFindItemStructure().setHidden(true);
     this.addFinder_SearchFld(ds("MODE_FLAGS").de("IS_PRODUCTION"), lng("On production"), "so.kernel.core.types.String");
     this.getSearchFldInfo(ds("MODE_FLAGS").de("IS_PRODUCTION")).getFindItemStructure().setHidden(true);
     this.addFinder_SearchFld(de("SCHEDULE_FLG"), lng("With schedule"), "so.kernel.core.types.String");
     this.getSearchFldInfo(de("SCHEDULE_FLG")).getFindItemStructure().setHidden(true);

     this.addFinder_ViewFld(ds("IDE").de("COD"), lng("Code"));
     this.addFinder_ViewFld(ds("IDE").ds("RISK").ds("CAT").de("COD"), lng("Risk category"));
     // Level and stage are searched on the numeric LEVEL and STAGE fields but are displayed
     // through their LEVEL_DSC and STAGE_DSC text. The numeric values are kept as hidden columns
     // further down.
     this.addFinder_ViewFld(ds("IDE").ds("RISK").de("LEVEL_DSC"), lng("Risk level"));
     this.addFinder_ViewFld(ds("IDE").ds("RISK").de("STAGE_DSC"), lng("Risk Stage"));
     this.addFinder_ViewFld(ds("ADM").de("COD"), lng("Adm. code"));
     this.addFinder_ViewFld(ds("ADM").de("NAM"), lng("Adm. name"));
     
     this.addFinder_ViewFld(ds("MODE_FLAGS").de("IS_DISCUSSION"), lng("Under Discussion"));
     this.addFinder_ViewFld(ds("MODE_FLAGS").de("IS_PRODUCTION"), lng("On production"));
     this.addFinder_ViewFld(ds("MODE_FLAGS").de("IS_SIMULATION"), lng("Simulation"));
     
     this.addFinder_ViewFld(ds("DAT").de("FROM"), lng("Valid from"), "dd/MM/yyyy");
     this.addFinder_ViewFld(ds("DAT").de("TO"), lng("Valid to"), "dd/MM/yyyy");
     this.addFinder_ViewFld(ds("PTY").de("STS"), lng("Status"));
     // hidden columns
     this.addFinder_ViewFld(ds("IDE").ds("RISK").de("LEVEL"), "", 0);
     this.addFinder_ViewFld(ds("IDE").ds("RISK").de("STAGE"), "", 0);
     this.addFinder_ViewFld(de("CRI"), "", 0);
     this.addFinder_ViewFld(de("AREA"), "", 0);
     this.addFinder_ViewFld(de("DSC"), "", 0);
     this.addFinder_ViewFld(de("INSTRUCTION"), "", 0);
     
     // Results sort by criteria code first, and by risk category code when codes are equal.
     this.setDefaultSort (getList (ds("IDE").de("COD"), ds("IDE").ds("RISK").ds("CAT").de("COD")), 2);
   
     Color selectedColor = new Color(57,74,105); 
     Color suspendedColor = new Color(211,223,239);
     // Row colours are keyed by the status names "Activated", "Suspended", "Expired" and
     // "Deleted". All four use black text, so only the background tells them apart.
     this.finderResultSetColor("Activated", Color.white, Color.black);
     this.finderResultSetColor("Suspended", suspendedColor, Color.black);
     this.finderResultSetColor("Expired", Color.pink, Color.black);
     this.finderResultSetColor("Deleted", Color.yellow, Color.black); 
     
     // A selected row looks the same whatever its status: dark blue background with yellow text.
     this.finderResultSelectedSetColor("Activated", selectedColor, Color.yellow);
     this.finderResultSelectedSetColor("Suspended", selectedColor, Color.yellow);
     this.finderResultSelectedSetColor("Expired", selectedColor, Color.yellow);
     this.finderResultSelectedSetColor("Deleted", selectedColor, Color.yellow); 
         
     setResultBackground(Color.white);
     setResultGridColor(Color.white);
     setShowGrid(false);
     setShowHorizontalLines(false); 
     setShowVerticalLines(true);
     setRowMargin(1); 
    
    }
    /**
     * Builds a new IntlObj for the key on every call. The rules in this package use
     * IntlObj.createMessage instead, which gives them a plain String.
     */
    private static IntlObj lng(String key)       // String resources retrieve method
    {
     return new IntlObj("un.asyman", key);
    }
    
    
   
}
