/*
 * Listens for the system's incoming-SMS broadcast and passes each message on inside the app as a
 * "sender:body" string in a new broadcast.
 */
package com.fenlezo.asclepiuswellness;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMsReceiver extends BroadcastReceiver {

    /**
     * Action string of the incoming-SMS broadcast; any other action is ignored.
     */
    private static final String SMS_Received="android.provider.Telephony.SMS_RECEIVED";


    /**
     * Both fields are overwritten for each message in a batch, so only the last message stays here
     * after onReceive.
     */
    String sender=null;
    String body=null;
    @Override
    public void onReceive(Context con, Intent intent) {

        if (intent.getAction().equals(SMS_Received)) {
            Bundle bundle = intent.getExtras();

            if (bundle!=null) {
                // One broadcast can carry several PDUs, and each is decoded and forwarded on its
                // own, so a batch of three gives three broadcasts.
                Object[] allpdus = (Object[])bundle.get("pdus");
                for(int i=0; i<allpdus.length; i++)
                {
                    SmsMessage sms = SmsMessage.createFromPdu((byte [])allpdus[i]);
                    sender = sms.getDisplayOriginatingAddress();

                    // drop the leading country-code prefix from the sender
                    if(sender.length() > 3)
                    {
                        // Drops the first three characters. A sender of three characters or fewer
                        // is kept whole.
                        sender = sender.substring(3);
                    }
                    body = sms.getDisplayMessageBody().toString();

                    Intent main = new Intent("SmsMessage.intent.MAIN").putExtra("get_msg", sender+":"+body);
                    // Setting the package keeps the forwarded broadcast within this app's own
                    // receivers.
                    main.setPackage(con.getPackageName());
                    con.sendBroadcast(main);

                }
            }
        }
    }

}
