/*
 * Checks workspace operations over RMI: copy and move within the default workspace, clone and copy
 * from default into the workspace named other, a system-view XML import under an existing node,
 * and registering and unregistering a namespace prefix. Workspace methods write straight to
 * persistent storage, so the session that holds the root node refreshes before it checks the
 * results. The second test expects a copy from a missing path to fail.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.jcr.ImportUUIDBehavior;
import javax.jcr.PathNotFoundException;

import org.apache.jackrabbit.rmi.remote.RemoteNamespaceRegistry;
import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteSession;
import org.apache.jackrabbit.rmi.remote.RemoteWorkspace;
import org.junit.Test;

/**
 * Workspace operations and the namespace registry through ServerWorkspace_Stub.
 */
public class WorkspaceTest extends RemoteTestCase {

    @Test
    public void copiesMovesClonesImportsAndRegisters() throws Exception {
        RemoteWorkspace workspace = session.getWorkspace();
        assertTrue(workspace instanceof ServerWorkspace_Stub);
        assertEquals("default", workspace.getName());
        assertTrue(Arrays.asList(workspace.getAccessibleWorkspaceNames()).contains("other"));
        RemoteNode root = session.getRootNode();
        // The child node lets the later checks see that copy, move and clone carry whole subtrees.
        root.addNode("source", "nt:unstructured").addNode("child", "nt:unstructured");
        root.save();

        // /copied exists only until the move renames it to /moved, which is why /copied is absent
        // at the end.
        workspace.copy("/source", "/copied");
        workspace.move("/copied", "/moved");
        RemoteSession other = getRemoteRepository().login("other");
        // removeExisting is false, so a clone whose node identifier already exists in other fails
        // rather than replacing that node.
        other.getWorkspace().clone("default", "/source", "/source", false);
        other.getWorkspace().copy("default", "/moved", "/fromDefault");
        assertTrue(other.getRootNode().hasNode("source/child") && other.getRootNode().hasNode("fromDefault"));
        other.logout();

        // A system-view document for one nt:unstructured node named "imported", which importXML
        // adds under /moved.
        String xml = "<sv:node xmlns:sv=\"http://www.jcp.org/jcr/sv/1.0\" sv:name=\"imported\">"
                + "<sv:property sv:name=\"jcr:primaryType\" sv:type=\"Name\"><sv:value>nt:unstructured</sv:value>"
                + "</sv:property></sv:node>";
        workspace.importXML("/moved", xml.getBytes(StandardCharsets.UTF_8),
                ImportUUIDBehavior.IMPORT_UUID_CREATE_NEW);
        // false discards the session's pending changes and picks up the workspace writes made
        // above.
        root.refresh(false);
        assertTrue(root.hasNode("moved/child") && root.hasNode("moved/imported") && !root.hasNode("copied"));

        RemoteNamespaceRegistry registry = workspace.getNamespaceRegistry();
        registry.registerNamespace("ex", "http://example.org/ex");
        assertEquals("http://example.org/ex", registry.getURI("ex"));
        assertEquals("ex", registry.getPrefix("http://example.org/ex"));
        assertTrue(Arrays.asList(registry.getPrefixes()).contains("ex"));
        assertTrue(Arrays.asList(registry.getURIs()).contains("http://example.org/ex"));
        // The prefix is unregistered at the end, and the last assertion checks that it is gone.
        registry.unregisterNamespace("ex");
        assertTrue(!Arrays.asList(registry.getPrefixes()).contains("ex"));
    }

    @Test(expected = PathNotFoundException.class)
    public void copyFromMissingPathFails() throws Exception {
        session.getWorkspace().copy("/no/such/node", "/target");
    }
}
