/*
 * Base for callbacks that turn a service error code and extras into a ConnectionStatus and pass it
 * to the subclass's onResult. deliverResult sets the client state to 1 before delivering anything,
 * and removeFromRegistry clears the result and drops this object from the client's pending
 * callbacks.
 */
package app.ipc.tasks;

import android.app.PendingIntent;
import android.os.Bundle;

import app.connection.ConnectionStatus;

public abstract class ResultDispatcher {

    public final int errorCode;
    public final Bundle extras;
    public boolean canceled;
    public final ServiceClient client;
    public final ServiceClient clientCopy;

    public Object result;

    public ResultDispatcher(ServiceClient client, int errorCode, Bundle extras) {

        this.client = client;
        this.clientCopy = this.client;
        // The result starts as TRUE, and removeFromRegistry sets it to null while holding this
        // object's lock.
        this.result = Boolean.TRUE;
        this.canceled = false;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    public abstract void onResult( ConnectionStatus status);
    public abstract boolean hasLocalResult();

    public final void deliverResult(){

        ConnectionStatus status;


        if(this.errorCode == 0){

            // With code 0, a subclass that reports a local result ends delivery here without
            // touching client state; otherwise status 8 is delivered.
            if(this.hasLocalResult()){
                return;
            }

            this.client.setState(1, null);
            status = new ConnectionStatus(8, null);

        }else{

            this.client.setState(1, null);
            PendingIntent pendingIntent = null;

            if(this.extras != null){
                // A nonzero code is delivered with the pending intent taken from the extras, or
                // with null when there are no extras.
                pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
            }

            status = new ConnectionStatus(this.errorCode, pendingIntent);

        }
        this.onResult(status);

    }

    public final void removeFromRegistry(){
        synchronized (this){
            this.result=null;
        }
        synchronized (clientCopy.pendingCallbacks) {
            clientCopy.pendingCallbacks.remove(this);
        }
    }
}
