/*
 * Runs after a service binder arrives. It turns the binder into the client's service interface,
 * links the client's death recipient to it, clears the binding flag, and then runs each queued
 * call in order.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderReconnectTask extends TaskRunnable3 {
   public final IBinder binder;
   public final ServiceConnectionImpl connection;

   public BinderReconnectTask(ServiceConnectionImpl connection, IBinder binder) {
      super();
      this.connection = connection;
      this.binder = binder;
   }

   @Override
   public final void execute() {
      ServiceConnectionImpl connection = this.connection;
      ServiceClient client = connection.client;
      client.service = (IInterface)client.binderAdapter.asInterface(this.binder);
      ClientLogger logger = client.logger;
      logger.debug("linkToDeath");

      // A failed linkToDeath is only logged; the pending calls still run.
      try {
         client.service.asBinder().linkToDeath(client.deathRecipient, 0);
      } catch (RemoteException e) {
         logger.error(e, "linkToDeath failed");
      }

      client.binding = false;
      ArrayList pendingCalls = client.pendingCalls;
      int index = 0;

      for(int size = pendingCalls.size(); index < size; ++index) {
         ((Runnable)pendingCalls.get(index)).run();
      }

      // The queue is cleared only after every call has run. If a call throws, the whole list stays
      // in place, including the entries that already ran.
      client.pendingCalls.clear();
   }
}
