/*
 * Dialog click listener that sends its held Message to the Message's target Handler after a
 * non-null check. Every button it is attached to behaves the same, since which is never read.
 */
package app.webview;

import static lang.runtime.checks.Preconditions.checkNotNull;

import android.content.DialogInterface;
import android.os.Message;
import support.core.core.StringDecoder;

public final class MessageClickListenerB implements DialogInterface.OnClickListener {

  public final Message message;

  public MessageClickListenerB(Message message) {
    this.message = message;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Message msg = message;
    checkNotNull(msg, StringDecoder.decode(4910251977310063348L));
    msg.sendToTarget();
  }
}
