/*
 * Runnable that calls the held task's execute and passes any Exception to ErrorHandler.report, so
 * run never throws it.
 */
package com.alipay.deviceid.module.report;

public final class BackgroundTask$1
  implements Runnable
{
  final BackgroundTask val$task;

  public BackgroundTask$1(BackgroundTask task)
  {
    this.val$task = task;
  }

  public final void run()
  {
    try
    {
      this.val$task.execute();
      return;
    }
    catch (Exception e)
    {
      ErrorHandler.report(e);
    }
  }
}
