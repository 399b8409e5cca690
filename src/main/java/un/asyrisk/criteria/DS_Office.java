/*
 * Numbered sub-document row holding an office code and name.
 */
package un.asyrisk.criteria;

import so.kernel.core.KNumberedSubDocument;

public class DS_Office extends KNumberedSubDocument {
    
    private static final long serialVersionUID = 1L;

    @Override
    public void define_DataModel() {
        add(C_criteria.COD);
        add(C_criteria.NAM);
    }

    @Override
    public void define_ClientBusinessRule() {}
    
    /**
     * Only the code decides: a code of spaces counts as empty even when the name is filled.
     */
    public boolean isEmpty() {
        return de(C_criteria.COD).getString("").trim().equals("");
    }
}
