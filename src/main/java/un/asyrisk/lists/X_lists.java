/*
 * Builds, once when the class is loaded, the mapping used to write a list document as XML. It has
 * a Risk_Cargo_List root carrying the instance id, then the list's own code, name and validity
 * dates, then one child element per linked structure. Every caller of getDocumentToXMLSpec
 * receives that same spec object.
 */
package un.asyrisk.lists;

import so.kernel.core.xml.Document2XMLSpec;

/**
 * Implementation for the Document2XML spec for un.asyrisk.lists.D_lists
 * associated classes.
 */
public class X_lists {
    private static Document2XMLSpec spec = createSpec();
    
    public static Document2XMLSpec getDocumentToXMLSpec(){
        return spec;
    }
    
    private static Document2XMLSpec createSpec(){
        Document2XMLSpec sp = new Document2XMLSpec();
        
        // root element
        Document2XMLSpec.Element root = sp.createRoot("Risk_Cargo_List");
        // The instance id is written as an integer attribute of the root rather than as a child
        // element.
        sp.setAttributeInt(root, "id", Document2XMLSpec.de("INSTANCE_ID"));
        
        sp.setString(sp.createElement(root, "List_code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(root, "List_name", Document2XMLSpec.de("NAM")));
        sp.setDate(sp.createElement(root, "Valid_from", Document2XMLSpec.de("FROM")),3);
        sp.setDate(sp.createElement(root, "Valid_to", Document2XMLSpec.de("TO")),3);

        // Each linked structure gets its own element, and its code and name elements are created
        // beneath it.
        Document2XMLSpec.Element e = sp.createElement(root, "Administration", Document2XMLSpec.ds("ADM"));
        // Tag spelling differs between blocks: Administration uses "Code" while the others use
        // "code". The XML written keeps these exact names.
        sp.setString(sp.createElement(e, "Code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e, "name", Document2XMLSpec.de("NAM")));

        e = sp.createElement(root, "Company", Document2XMLSpec.ds("CMP"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e,"name", Document2XMLSpec.de("NAM")));

        e = sp.createElement(root, "Declarant", Document2XMLSpec.ds("DEC"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e,"name", Document2XMLSpec.de("NAM")));

        e = sp.createElement(root, "Carrier", Document2XMLSpec.ds("CAR"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e,"name", Document2XMLSpec.de("NAM")));

        e = sp.createElement(root, "Location", Document2XMLSpec.ds("LOC"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e,"name", Document2XMLSpec.de("NAM")));

        // Container and Tariff map only a code, with no name element.
        e = sp.createElement(root, "Container", Document2XMLSpec.ds("CTN"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));

        e = sp.createElement(root, "Tariff", Document2XMLSpec.ds("TAR"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));

        e = sp.createElement(root, "Currency", Document2XMLSpec.ds("CUR"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e,"name", Document2XMLSpec.de("NAM")));

        // SCI writes its NAM field under the tag "description" instead of "name".
        e = sp.createElement(root, "SCI", Document2XMLSpec.ds("SCI"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e,"description", Document2XMLSpec.de("NAM")));

        // The Origin element is filled from the CTY structure.
        e = sp.createElement(root, "Origin", Document2XMLSpec.ds("CTY"));
        sp.setString(sp.createElement(e,"code", Document2XMLSpec.de("COD")));
        sp.setString(sp.createElement(e,"name", Document2XMLSpec.de("NAM")));

        return sp;
    }

}
