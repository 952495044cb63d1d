/*
 * Reads node types through the remote node type manager: the name, supertypes, primary item and
 * child definition of nt:file, and a property definition with its default value. It checks that
 * the full list of types has as many entries as the primary and mixin lists together. It then adds
 * unsaved nodes to check the primary type, the mixins and the residual "*" definitions they get,
 * and discards them with refresh(false). An unknown type name must fail.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.jcr.PropertyType;
import javax.jcr.nodetype.NoSuchNodeTypeException;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteNodeDefinition;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;
import org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager;
import org.apache.jackrabbit.rmi.remote.RemotePropertyDefinition;
import org.apache.jackrabbit.rmi.value.SerialValue;
import org.junit.Test;

/**
 * Node types and definitions through ServerNodeTypeManager_Stub and the definition
 * adapters.
 */
public class NodeTypeTest extends RemoteTestCase {

    @Test
    public void readsNodeTypesAndDefinitions() throws Exception {
        RemoteNodeTypeManager manager = session.getWorkspace().getNodeTypeManager();
        assertTrue(manager instanceof ServerNodeTypeManager_Stub);
        RemoteNodeType file = manager.getNodeType("nt:file");
        assertEquals("nt:file", file.getName());
        assertFalse(file.isMixin());
        assertEquals("jcr:content", file.getPrimaryItemName());
        assertTrue(names(file.getSupertypes()).contains("nt:hierarchyNode"));
        // Index 0 expects jcr:content to be the first child definition of nt:file.
        RemoteNodeDefinition content = file.getChildNodeDefinitions()[0];
        assertEquals("jcr:content", content.getName());
        assertTrue(content.isMandatory() && !content.allowsSameNameSiblings());
        assertEquals("nt:base", content.getRequiredPrimaryTypes()[0].getName());
        assertEquals("nt:file", content.getDeclaringNodeType().getName());
        RemotePropertyDefinition checkedOut =
                manager.getNodeType("mix:simpleVersionable").getPropertyDefinitions()[0];
        assertEquals("jcr:isCheckedOut", checkedOut.getName());
        // The default of jcr:isCheckedOut is read as the boolean true.
        assertTrue(checkedOut.getDefaultValues()[0].getBoolean());
        // Each type is either primary or mixin, so the two counts add up to the total.
        assertTrue(elements(manager.getAllNodeTypes()).size()
                == elements(manager.getPrimaryNodeTypes()).size() + elements(manager.getMixinNodeTypes()).size());

        RemoteNode root = session.getRootNode();
        RemoteNode folder = root.addNode("typed", "nt:folder");
        folder.addMixin("mix:referenceable");
        RemoteNode node = root.addNode("untyped", "nt:unstructured");
        node.setProperty("text", new SerialValue(PropertyType.STRING, "x"));
        assertEquals("nt:folder", folder.getPrimaryNodeType().getName());
        assertEquals("mix:referenceable", folder.getMixinNodeTypes()[0].getName());
        // A child of nt:unstructured matches the residual definition, whose name is "*".
        assertEquals("*", node.getDefinition().getName());
        assertTrue(node.getPrimaryNodeType().hasOrderableChildNodes());
        RemotePropertyDefinition text = node.getProperty("text").getDefinition();
        assertEquals("*", text.getName());
        // UNDEFINED as the required type means the residual property accepts a value of any type.
        assertEquals(PropertyType.UNDEFINED, text.getRequiredType());
        assertFalse(text.isMultiple() || text.isAutoCreated() || text.isProtected());
        assertEquals("nt:unstructured", text.getDeclaringNodeType().getName());
        // Drops the unsaved typed and untyped nodes.
        root.refresh(false);
    }

    @Test(expected = NoSuchNodeTypeException.class)
    public void unknownNodeTypeFails() throws Exception {
        session.getWorkspace().getNodeTypeManager().getNodeType("nt:nothing");
    }

    /**
     * Collects the type names in array order, so that callers can test membership with contains.
     */
    private static List<String> names(RemoteNodeType[] types) throws Exception {
        List<String> names = new ArrayList<String>();
        for (RemoteNodeType type : types) {
            names.add(type.getName());
        }
        return names;
    }
}
