/*
 * Processes the events of a push channel: acknowledgements of sent upstream messages, incoming
 * downstream messages, and upstream send errors. An incoming message is classified by its numeric
 * type string. It may then record delivery data in the push preference store, send an ack back to
 * its sender, and reschedule or cancel a periodic collection job; otherwise it is handed to a
 * per-type callback through a queued MessageRetryTask. Outgoing messages go through
 * sendUpstreamMessage, which stores the bundle under a fresh id before scheduling UpstreamJob.
 * handleSendError reuses that path to resend or split a failed message, and handleAcknowledgement
 * deletes the stored copy.
 */
package app.push.message;

import breadcrumb.BreadcrumbBuffer;

import scheduler.JobScheduler;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.core.InstanceIdManager;
import app.core.Logger;

import app.media.MediaToolkit;
import app.media.TaskType;

import app.push.PushMessageHandler;

import annotations.SingletonTask;

import callback.MessageCallback;

import com.pushpole.sdk.Constants;

import app.pushnotify.UpstreamJob;

import util.IdGenerator;
import util.MessageBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import push.notify.MessageStore;
import push.notify.PushPreferenceStore;

import model.MessageData;
import model.MessageType;

import outgoing.UpstreamMessage;

import job.Job;
import job.JobCleaner;
import job.JobManager;

import debug.DebugFlags;

public final class GcmMessageHandler {

    /**
     * Keys that handleSendError may carry into the two smaller messages when splitting an
     * oversized one; any other key in the failed bundle is dropped from both.
     */
    public final static String[] supportedKeys = new String[]{
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        Constants.a(""),
        ""
    };

    /**
     * Used for every store, scheduler and counter lookup made by the instance methods.
     */
    public final Context context;

    public GcmMessageHandler(Context context) {
        this.context = context;
    }

    /**
     * Returns false for null; otherwise true when the string equals one of three constant tags or
     * parses to the NOTIFICATION code.
     */
    public static boolean isDeliveryReport(String messageType) {
        if (messageType == null) {
            return false;
        }
        // Stays -1 when parsing throws, so a non-numeric string can match only through the tag
        // comparisons.
        int type = -1;
        try {
            type = Integer.parseInt(messageType.replace("", ""));
        } catch (Exception ignored) {
        }
        return Constants.a("").equals(messageType) || Constants.a("").equals(messageType) || Constants.a("").equals(messageType) || type == MessageType.NOTIFICATION.code;

    }

    /**
     * The stored copy is expected to occupy exactly one row; any other delete count is only
     * logged, and the acked counter is incremented either way.
     */
    public void handleAcknowledgement(String msgId) {
        Logger.info("Upstream Message Sent",  new BreadcrumbBuffer(new String[]{"Message ID", msgId}));
        // Remove the acknowledged message from the store
        Context context = this.context;
        int msgCount = MessageStore.getInstance(context).delete(msgId);
        if (msgCount != 1) {
            Logger.notice("Removing sent upstream message with msgId=" + msgId +
                " from DB affected " + msgCount + " row instead of expected 1 row.");
        }
        InstanceIdManager.incrementCounter(context, "$stats_acked_messages");
    }

    /**
     * Runs synchronously on the caller's thread; only the final callback delivery is deferred to
     * the job scheduler.
     */
    public void handleReceivedMessage(String from, MessageBundle data, final String messageType) {
        final boolean isDeliveryReport = isDeliveryReport(messageType);
        MessageType msgType = null;
        try
        {
            // A null messageType throws inside this try and is caught, so, like a non-numeric or
            // unknown type, it leaves msgType null and the message is counted as bad and dropped
            // below.
            msgType = MessageType.fromValue(Integer.parseInt(messageType.replace("", "")));
        }
        catch (Exception ignored)
        {
        }

        final Context context = this.context;
        if (msgType == null) {
            Logger.warn("Unsupported Message Received from GCM.", new BreadcrumbBuffer(new String[]{"msg", data.toString(), "Message Type", messageType}));
            InstanceIdManager.incrementCounter(context, "$stats_bad_recv_messages");
            return;
        }

        // Set only when a matching delivery record is stored; it later suppresses callback
        // dispatch unless a message was recorded within the last minute.
        boolean updatePrefs = false;
        if(isDeliveryReport(messageType))
        {
            String deliveryMsgId = data.getString(Constants.a(""), "");
            if (!deliveryMsgId.isEmpty() && deliveryMsgId.equals(Constants.a(""))) {
                long timeNow = System.currentTimeMillis();
                data.put(Constants.a(""), String.valueOf(timeNow));
                data.put(Constants.a(""), messageType.replace("", ""));
                PushPreferenceStore.getInstance(context).storeParsedValue(data, Constants.a(""));
                updatePrefs = true;
            }
        }

        // A second pass over delivery reports: a present last-message value clears the stored
        // entry, otherwise a positive count stamps the current time and type into the bundle and
        // stores it, so both passes may store the same bundle.
        if(isDeliveryReport(messageType))
        {
            String lastMessage = data.getString(Constants.a(""), "");
            if(!lastMessage.isEmpty())
            {
                PushPreferenceStore.getInstance(context).removeValue(Constants.a(""));
            }
            else if(data.getInt(-1, Constants.a("")) > 0)
            {
                long timeNow = System.currentTimeMillis();
                data.put(Constants.a(""), String.valueOf(timeNow));
                data.put(Constants.a(""), messageType.replace("", ""));
                PushPreferenceStore.getInstance(context).storeParsedValue(data, Constants.a(""));
            }
        }

        // Each MessageType supplies its own builder; the sender is set afterwards because the
        // bundle does not carry it.
        final MessageData message = msgType.builder.build(data);
        message.from = from;

        final String sendImmediateKey = Constants.a("");
        final boolean immediate;
        // When the bundle lacks the key, delivery reports default to sending immediately and all
        // other types default to not.
        if(isDeliveryReport)
        {
            immediate = data.getBoolean(sendImmediateKey, true);
        }
        else
        {
            immediate = data.getBoolean(sendImmediateKey, false);
        }

        final String periodName = data.getString(Constants.a(""), "");

        // Delivery reports share one flag under a fixed suffix, while every other type keeps its
        // own flag keyed by its raw type string.
        if(isDeliveryReport)
        {
            PushPreferenceStore.getInstance(SendManager.getInstance(context).context)
                .storeBoolean("$send_immediate_" + Constants.a(""), immediate);
        }
        else
        {
            PushPreferenceStore.getInstance(SendManager.getInstance(context).context)
                .storeBoolean("$send_immediate_" + messageType, immediate);
        }

        if(message.needsAck)
        {
            // The ack gets its own random 15-character id and is addressed back to whoever sent
            // the incoming message.
            UpstreamMessage ack = new UpstreamMessage(0);
            ack.messageId = IdGenerator.randomId(15);
            ack.destination = message.from;
            SendManager.getInstance(context).sendAck(ack.build(), Constants.a(""));
        }

        final String collectionIntervalKey = Constants.a("");

        // Does this tag correspond to a valid stats collection task?
        TaskType collectionTask = null;
        // Matches the raw type string against each TaskType value; the first match wins.
        for(TaskType type : TaskType.values())
        {
            if(type.value.equals(messageType))
            {
                collectionTask = type;
                break;
            }
        }
        // For a stats collection task, store its collection period and reschedule or cancel the task
        if(collectionTask != null && collectionIntervalKey.equals(periodName))
        {
            long collectionPeriod;
            try
            {
                // getLong may throw for a value stored in another form; the int fallback defaults
                // to 0, and whichever value results is stored before any scheduling decision.
                collectionPeriod = data.getLong(collectionIntervalKey);
            }
            catch(Exception ignored)
            {  // Fall back to reading the period as an int
                collectionPeriod = data.getInt(0, collectionIntervalKey);
            }
            PushPreferenceStore.getInstance(context).storeLong(collectionPeriod, "collection_period_" + collectionTask);

            Class jobClass = collectionTask.taskClass;
            // Only two ranges act: at least 60000 schedules the job with that period, and exactly
            // -1 cancels it; a value such as 30000 or 0 is stored but neither schedules nor
            // cancels anything.
            if(collectionPeriod >= 1000 * 60)
            {
                MediaToolkit.getInstance();
                android.support.v4.media.b_2 params = new android.support.v4.media.b_2(0);
                params.c = collectionPeriod;
                JobScheduler.getInstance(context).schedule(jobClass, null, params);
            }
            else if(collectionPeriod == -1)
            {
                MediaToolkit.getInstance();
                JobScheduler jobScheduler = JobScheduler.getInstance(context);
                // The exception propagates out of handleReceivedMessage, so the message is then
                // never dispatched to its callback.
                if (jobClass.getAnnotation(SingletonTask.class) == null) {
                    throw new IllegalArgumentException("Cannot cancel non-singleton task");
                }
                // For a class com.example.Foo the key is "com.example.Foo#Foo"; its stored int is
                // the id of the scheduled job.
                String taskKey = jobClass.getName() + "#" + jobClass.getSimpleName();
                Context schedulerContext = (Context) jobScheduler.context;
                PushPreferenceStore store = PushPreferenceStore.getInstance(schedulerContext);
                // The stored value is the id of the scheduled job for this task
                if (((SharedPreferences) store.preferences).contains(taskKey)) {
                    // An id of 0 or below, including the default for a missing value, skips
                    // cancellation. A positive id first cancels the pending request, then any
                    // running job, then cleans up what is left.
                    int jobId = store.readInt(0, taskKey);
                    if (jobId > 0) {
                        JobManager jobManager = JobManager.getInstance(schedulerContext);
                        jobManager.cancelRequest(jobManager.getJobRequest(jobId));
                        Job job = jobManager.getJob(jobId);
                        if (job != null && job.cancel(true)) {
                            String logMessage = String.format("Cancel running %s", job);
                            if (DebugFlags.logEnabled) {
                                Log.println(4, "JobManager", logMessage);
                            }
                        }
                        JobCleaner.cleanUpOrphanedJob(jobManager.context, jobId);
                        Logger.verbose("Cancel job :" + jobId);
                    }
                }
            }
        }

        //Notify the app about the message delivery only if it is not of Stats ones
        if(collectionTask == null || Constants.a("").equals(periodName))
        {
            InstanceIdManager.incrementCounter(context, "$stats_recv_messages");
            // A value of -1 means no receive time has been recorded.
            long timeOfLastMessage = PushPreferenceStore.getInstance(context).readLong(-1, Constants.a(""));
            // A message received within the last minute is always dispatched
            if((timeOfLastMessage != -1) && (new Date().getTime() - timeOfLastMessage <= 60 * 1000))
            {
                // For example, a last message recorded 20,000 ms ago clears the flag and the
                // callback runs; at 90,000 ms ago with the flag set, the method returns without
                // dispatching.
                updatePrefs = false;
            }

            if (updatePrefs) {
                return;
            }

            // Each message type creates its own callback; wrapping it in a task lets the scheduler
            // run delivery off this call.
            MessageCallback callback = msgType.callbackFactory.create(context);
            JobScheduler.getInstance(context).enqueue(new MessageRetryTask(callback, message));
        }
    }


    /**
     * The id is written into the bundle and used as the store key, so the job and a later ack or
     * error can find the same record. Storing must precede scheduling so the job has a record to
     * send; the id is returned for logging by callers.
     */
    public static String sendUpstreamMessage(Context context, MessageBundle data) {
        String msgId = IdGenerator.randomId(15);
        data.put(Constants.a(""), msgId);

        // Store the upstream message before scheduling the job that sends it
        PushMessageHandler.getInstance();
        PushMessageHandler.storeUpstreamMessage(context, data, msgId);

        JobScheduler jobScheduler = JobScheduler.getInstance(context);
        android.support.v4.media.b_2 params = new android.support.v4.media.b_2(0);
        params.b = 960 * 1000;
        params.a = 60 * 1000;
        jobScheduler.schedule(UpstreamJob.class, data, params);

        return msgId;
    }

    /**
     * The error counter is incremented for every error, whichever branch follows.
     */
    public void handleSendError(String msgId, String error) {
        final Context context = this.context;

        InstanceIdManager.incrementCounter(context, "$stats_sent_errors");

        // Resend the stored message when the service is unavailable or too many messages were sent
        if(error.contains("SERVICE_NOT_AVAILABLE") || error.contains("TooManyMessages"))
        {
            // A missing stored copy means there is nothing to resend, so the method stops here.
            MessageBundle data = MessageStore.getInstance(context).load(msgId);
            if (data == null) {
                return;
            }

            // The resend is stored under a new id before the old row is deleted, so a failure
            // while rescheduling leaves the original copy in place.
            String newMsgId = sendUpstreamMessage(context, data);

            // Then delete the old message from the DB
            MessageStore.getInstance(context).delete(msgId);

            Logger.debug("Failed upstream message dropped from DB and message rescheduled to be sent in 15 mins",
                new BreadcrumbBuffer(new String[]{"Failed Message ID= ", msgId, "New Message ID= ", newMsgId, "Message Data=", data.getPayload().toString()}));

        }

        // Here the old row is deleted before splitting, so if fewer than two supported keys remain
        // the message is logged and lost.
        if(error.contains("MessageTooBig")) {
            MessageBundle data = MessageStore.getInstance(context).load(msgId);
            if (data == null) {
                return;
            }

            //Delete the old message from the DB
            MessageStore.getInstance(context).delete(msgId);

            Object[] keys = data.keySet().toArray();

            ArrayList<String> existingSupportedKeys = new ArrayList<>();
            ArrayList<String> supportedKeyList = new ArrayList<>(Arrays.asList(supportedKeys));

            for (Object key1 : keys) {
                String key = (String) key1;
                if(supportedKeyList.contains(key)) {
                    existingSupportedKeys.add(key);
                }
            }

            if(existingSupportedKeys.size() < 2) {
                Logger.error("MessageTooBig contains only one key and can not split it.",
                    new BreadcrumbBuffer(new String[]{"type", existingSupportedKeys.size() > 0 ? existingSupportedKeys.get(0) : "is empty"}));
                return;
            }

            // The largest value by string length goes alone into the first message and the rest
            // into the second; ties keep the earlier key. Example: values of lengths 10, 40 and 5
            // give one message with the 40-length key and one with the other two.
            String biggestKey = "";
            int size = 0;
            for (String key : existingSupportedKeys) {
                String valueStr = data.getValue(key).asString();
                if (size < valueStr.length()) {
                    size = valueStr.length();
                    biggestKey = key;
                }
            }

            MessageBundle newMessageBundle = new MessageBundle();
            newMessageBundle.put(biggestKey, data.getValue(biggestKey));

            sendUpstreamMessage(context, newMessageBundle);
            MessageBundle newMessageBundle2 = new MessageBundle();

            for (String key : existingSupportedKeys) {
                if(!key.equals(biggestKey) && supportedKeyList.contains(key)) {
                    newMessageBundle2.put(key, data.getValue(key));
                }
            }
            sendUpstreamMessage(context, newMessageBundle2);
            return;
        }

        // Reached by every error that does not return early above, with the id and error text
        // attached to the log.
        Logger.error("Upstream Message Failed with unexpected error- " + error, new BreadcrumbBuffer(new String[]{"Message ID", msgId, "Error", error}));
    }
}
