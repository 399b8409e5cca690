/*
 * Waybill criteria document with the same data model and rules as D_criteria, plus R_Init_Cargo on
 * document init, titled through the un.asyrisk bundle.
 */
package un.asyrisk.criteria;

import so.i18n.IntlObj;
import so.kernel.core.KernelEventConstants;

/**
 * Waybill criteria document class
 */
public class D_BolCriteria extends D_criteria {

    private static final long serialVersionUID = 1L;

    public D_BolCriteria() {
        super(lng("Waybill Criteria"));
    }

    public void define_ClientBusinessRule() {
        super.define_ClientBusinessRule();

        addRule(new R_Init_Cargo(), KernelEventConstants.DOCUMENT_INIT);
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asyrisk", property);
    }
}
