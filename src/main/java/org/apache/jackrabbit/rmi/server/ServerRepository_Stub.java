/*
 * Client-side proxy for a remote repository. It forwards descriptor lookups and four login
 * overloads to the server through the inherited RemoteRef. The static initializer loads
 * RemoteRepository, String and Credentials once and resolves six Method objects, telling the login
 * overloads apart only by their parameter types. Each call passes its arguments as an Object array
 * in parameter order (null when there are none) and casts the reply to String, String[] or
 * RemoteSession. Undeclared checked exceptions are wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.Credentials;
import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteRepository;
import org.apache.jackrabbit.rmi.remote.RemoteSession;

public final class ServerRepository_Stub
    extends RemoteStub
    implements RemoteRepository, Remote
{
    private static final long serialVersionUID = 2L;
    
    /**
     * Class caches shared by all lookups in the initializer. stringClass is loaded by the
     * getDescriptor lookup and then reused by later lookups, and credentialsClass is loaded for
     * the single-Credentials login and reused for the two-argument one.
     */
    static Class remoteRepositoryClass;
    static Class stringClass;       
    static Class credentialsClass;
    static  {
        try {
            Class clazzRemoteRepository;

            clazzRemoteRepository = 
            remoteRepositoryClass != null  
                    ? remoteRepositoryClass
                    : (remoteRepositoryClass = classForName(
                            "org.apache.jackrabbit.rmi.remote.RemoteRepository"));

            // getDescriptor is resolved by its single String parameter, and this is the first
            // point where stringClass is filled.
            getDescriptorMethod = clazzRemoteRepository.getMethod("getDescriptor", new Class[] { (ServerRepository_Stub.stringClass  != null
                            ? ServerRepository_Stub.stringClass : (ServerRepository_Stub.stringClass  = ServerRepository_Stub.classForName("java.lang.String")))});
            getDescriptorKeysMethod = clazzRemoteRepository.getMethod("getDescriptorKeys", new Class[0]);
            // An empty parameter array selects the no-argument login among the four overloads of
            // the same name.
            loginMethod =  clazzRemoteRepository.getMethod("login", new Class[0]);
            // The same method name with a single String parameter selects the workspace-only
            // login.
            loginWithWorkspaceMethod =  clazzRemoteRepository.getMethod("login", new Class[] { (ServerRepository_Stub.stringClass  != null
                            ? ServerRepository_Stub.stringClass : (ServerRepository_Stub.stringClass  = ServerRepository_Stub.classForName("java.lang.String")))});
            // A single Credentials parameter selects the credentials-only login. Class.forName for
            // javax.jcr.Credentials needs the JCR API on the classpath, or initialization fails
            // with NoClassDefFoundError.
            loginWithCredentialsMethod =  clazzRemoteRepository.getMethod("login", new Class[] {(ServerRepository_Stub.credentialsClass  != null
                        ? ServerRepository_Stub.credentialsClass : (ServerRepository_Stub.credentialsClass  = ServerRepository_Stub.classForName("javax.jcr.Credentials")))});
            // The Class array order, Credentials then String, must match the interface
            // declaration, or getMethod finds nothing and initialization fails.
            loginWithCredentialsAndWorkspaceMethod =  clazzRemoteRepository.getMethod("login", new Class[] {
                    ((credentialsClass  != null)
                        ? credentialsClass
                        : (credentialsClass = classForName(
                                "javax.jcr.Credentials"))),
                    stringClass  != null
                            ? stringClass
                            : (stringClass = classForName("java.lang.String"))
                    
                });
        } catch (NoSuchMethodException e) {
            // Any of the six lookups failing stops class initialization with an Error, so no
            // method can run with a null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Declared after the static block without initializers, so the values assigned there are kept.
     * Adding "= null" would overwrite them after the block.
     */
    private static Method getDescriptorMethod;
    private static Method getDescriptorKeysMethod;
    private static Method loginMethod;
    private static Method loginWithWorkspaceMethod;
    private static Method loginWithCredentialsMethod;
    private static Method loginWithCredentialsAndWorkspaceMethod;

    public ServerRepository_Stub(RemoteRef ref) { super(ref); }

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError so the initializer's conditional
     * expressions need no checked-exception handling.
     */
    static Class classForName(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public String getDescriptor(String key)
        throws RemoteException
    {
        try {
            // key travels as the only element of the argument array, including when it is null.
            return (String) ref.invoke(this, getDescriptorMethod, new Object[] { key }, 5418247159583879409L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // getDescriptor declares no RepositoryException, so one arriving from invoke ends here
            // and is wrapped like any other undeclared checked exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String[] getDescriptorKeys()
        throws RemoteException
    {
        try {
            // No-argument call, so the parameter array is null. The reply is cast to String[].
            return (String[]) ref.invoke(this, getDescriptorKeysMethod, null, 6157073754493907244L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteSession login()
        throws RemoteException, RepositoryException
    {
        try {
            // Uses the Method resolved with no parameter types. Swapping it with another login
            // Method would send the call to a different overload.
            return (RemoteSession) ref.invoke(this, loginMethod, null, 8738397342982545733L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteSession login(String workspace)
        throws RemoteException, RepositoryException
    {
        try {
            // The workspace name is the one argument and goes with the String-parameter login
            // Method.
            return (RemoteSession) ref.invoke(this, loginWithWorkspaceMethod, new Object[] { workspace }, -5798113714240008478L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteSession login(Credentials credentials)
        throws RemoteException, RepositoryException
    {
        try {
            // The Credentials object is sent as the single argument. It is passed to the reference
            // as given.
            return (RemoteSession) ref.invoke(this, loginWithCredentialsMethod, new Object[] { credentials }, 5736753413974865808L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteSession login(Credentials credentials, String workspace)
        throws RemoteException, RepositoryException
    {
        try {
            // Arguments must be listed in the same order as the parameter types given for
            // loginWithCredentialsAndWorkspaceMethod.
            return (RemoteSession) ref.invoke(this, loginWithCredentialsAndWorkspaceMethod, new Object[] { credentials, workspace }, 1633919733793695852L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw e;
        }
        catch (Exception e) {
            // The catch order matters: runtime exceptions and the two declared types are rethrown
            // above, so only other checked exceptions reach this wrapper.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
