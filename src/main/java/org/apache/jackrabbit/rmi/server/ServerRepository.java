package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.Credentials;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteRepository;
import org.apache.jackrabbit.rmi.remote.RemoteSession;

/**
 * Server-side adapter for a local repository. This is the object a server binds in an RMI
 * registry; each login hands out a session adapter.
 */
public class ServerRepository extends ServerObject implements RemoteRepository {

    /**
     * In-process repository for which this class provides the server-side remote interface.
     */
    private Repository repository;

    /**
     * Creates an adapter for the given repository.
     *
     * @param repository local repository
     * @param factory    remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerRepository(Repository repository, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.repository = repository;
    }

    /**
     * Returns local repository.getDescriptor.
     */
    public String getDescriptor(String key) throws RemoteException {
        // An unknown key gives whatever the local repository returns, which is null by the JCR
        // rules.
        return repository.getDescriptor(key);
    }

    /**
     * Returns local repository.getDescriptorKeys.
     */
    public String[] getDescriptorKeys() throws RemoteException {
        return repository.getDescriptorKeys();
    }

    /**
     * Returns the remote adapter of local repository.login.
     */
    public RemoteSession login() throws RepositoryException, RemoteException {
        // Each login makes a new local session and a new session adapter. A failed login throws
        // from the local repository before any adapter is made.
        return getFactory().getRemoteSession(repository.login());
    }

    /**
     * Returns the remote adapter of local repository.login.
     */
    public RemoteSession login(String workspace) throws RepositoryException, RemoteException {
        // This logs into the named workspace. A null name leaves the choice to the local
        // repository.
        return getFactory().getRemoteSession(repository.login(workspace));
    }

    /**
     * Returns the remote adapter of local repository.login.
     */
    public RemoteSession login(Credentials credentials) throws RepositoryException, RemoteException {
        // The credentials go to the local repository unchanged, and it alone decides whether they
        // are accepted.
        return getFactory().getRemoteSession(repository.login(credentials));
    }

    /**
     * Returns the remote adapter of local repository.login.
     */
    public RemoteSession login(Credentials credentials, String workspace)
            throws RepositoryException, RemoteException {
        return getFactory().getRemoteSession(repository.login(credentials, workspace));
    }
}
