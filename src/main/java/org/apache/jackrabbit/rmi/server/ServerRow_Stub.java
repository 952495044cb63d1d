/*
 * Client-side proxy for one remote query row. getValue(String) and getValues() forward through the
 * inherited RemoteRef and cast the reply to Value or Value[]. The static initializer resolves
 * RemoteRow and both Method objects once, when the class is initialized. Callers see runtime
 * exceptions, RemoteException and RepositoryException unchanged, while other checked exceptions
 * are wrapped in UnexpectedException.
 */
package org.apache.jackrabbit.rmi.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.jcr.RepositoryException;
import javax.jcr.Value;

import org.apache.jackrabbit.rmi.remote.RemoteRow;

public final class ServerRow_Stub
    extends RemoteStub
    implements RemoteRow, Remote
{
    private static final long serialVersionUID = 2L;
       
    static Class remoteRowClass;
    static Class stringClass;     
    static{
        try {
            Class cl;

            // The conditional's result is stored into remoteRowClass and then into cl. Because the
            // cache starts as null, classForName always runs here.
            cl = (remoteRowClass = (remoteRowClass != null)
                    ? remoteRowClass
                    : classForName("org.apache.jackrabbit.rmi.remote.RemoteRow"));

            // getValue is looked up by its one String parameter, which fills stringClass.
            getValueMethod = cl.getMethod("getValue", new Class[] { (stringClass  != null)
                                            ? stringClass
                                            : (stringClass = classForName("java.lang.String"))
                });
            
            getValuesMethod = cl.getMethod("getValues", new Class[0]);
        }
        catch (NoSuchMethodException e){
            // Lookup failure stops class initialization, so both Method fields are set whenever
            // the class is usable.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    static Class classForName(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Declared below the static block without initializers, so the block's assignments stay. An
     * explicit "= null" would clear them.
     */
    private static Method getValueMethod;
    private static Method getValuesMethod;

    public ServerRow_Stub(RemoteRef ref) { super(ref); }

    public Value getValue(String propertyName)
        throws RemoteException, RepositoryException
    {
        try{
            // The long hash selects getValue(String) on the server. propertyName is sent as the only
            // element of the argument array.
            return (Value) ref.invoke(this, getValueMethod, new Object[] { propertyName }, -7661253139320054483L);
        }
        catch (RuntimeException e){
            throw e;
        }
        catch (RemoteException e){
            throw e;
        }
        catch (RepositoryException e){
            throw e;
        }
        catch (Exception e){
            // Any checked exception other than the two declared ones is wrapped, and
            // UnexpectedException is a RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Value[] getValues()
        throws RemoteException, RepositoryException
    {
        try{
            // A null parameter array marks the no-argument call. The reply is cast to Value[].
            return (Value[]) ref.invoke(this, getValuesMethod, null, 3663695885257531213L);
        }
        catch (RuntimeException e){
            throw e;
        }
        catch (RemoteException e){
            throw e;
        }
        catch (RepositoryException e){
            throw e;
        }
        catch (Exception e){
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
