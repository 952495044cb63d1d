/*
 * Checks the published repository stub: its descriptors report JCR version 2.0, and each of the
 * four login forms (no arguments, workspace name, credentials, both) returns a session with a user
 * id. A session's workspace name is read after logout, and a login to an unknown workspace must
 * raise NoSuchWorkspaceException.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.Repository;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.rmi.remote.RemoteRepository;
import org.apache.jackrabbit.rmi.remote.RemoteSession;
import org.junit.Test;

/**
 * Publish and log in, through ServerRepository_Stub.
 */
public class RepositoryTest extends RemoteTestCase {

    @Test
    public void publishesDescriptorsAndLogsIn() throws Exception {
        RemoteRepository repository = getRemoteRepository();
        assertTrue(repository instanceof ServerRepository_Stub);
        assertTrue(Arrays.asList(repository.getDescriptorKeys()).contains(Repository.SPEC_VERSION_DESC));
        // Descriptors come back as strings, so the spec version compares as "2.0".
        assertEquals("2.0", repository.getDescriptor(Repository.SPEC_VERSION_DESC));

        SimpleCredentials credentials = new SimpleCredentials("admin", "admin".toCharArray());
        // Logins without a workspace name land in "default"; the workspace "other" has to exist in
        // the repository the base class starts.
        RemoteSession[] sessions = {
            repository.login(), repository.login("other"),
            repository.login(credentials), repository.login(credentials, "other")
        };
        for (RemoteSession each : sessions) {
            assertTrue(each.getUserID() != null);
            each.logout();
        }
        // The workspace names are read from the stubs after each session has logged out.
        assertEquals("other", sessions[1].getWorkspace().getName());
        assertEquals("default", sessions[2].getWorkspace().getName());
    }

    @Test(expected = NoSuchWorkspaceException.class)
    public void loginToMissingWorkspaceFails() throws Exception {
        getRemoteRepository().login("missing");
    }
}
