/*
 * Two untyped slots, primary and secondary, are filled with a different pair by each constructor,
 * and each method works only on an instance built for it. acquire opens and locks a file in the
 * app's files directory and returns an instance that releaseLock later unlocks and closes. a()
 * finishes a job through its stored service. readKeyset reads a hex string from a preference file.
 * convert parses a response body as JSON with a Gson and TypeAdapter pair held in the slots.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6;

import com.google.crypto.tink.subtle.Hex;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import tasks.Scheduler;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds two values whose meaning depends on the constructor used: a file lock,
 * a finished job, a keyset preference or a response converter.
 */
public final class LockedResource implements O6, Converter {
    /**
     * This field is not final because the Scheduler constructor never assigns it, so it stays null
     * on that path.
     */
    public Object primary;
    public final Object secondary;

    public LockedResource(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The lock is released before its channel is closed. An IOException from either step is logged
     * and dropped, and if release throws, close is not reached.
     */
    public final void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public LockedResource() {
        primary = new ConcurrentHashMap();
        secondary = new AtomicInteger(0);
    }

    /**
     * The service and job parameters are kept here for a(), which reports this job as finished.
     */
    public LockedResource(ConfigurationJobService service, JobParameters parameters) {
        secondary = service;
        primary = parameters;
    }

    /**
     * The preference key goes in secondary, and the PreferencesSnw file, opened through the
     * application context in private mode, goes in primary; readKeyset reads both.
     */
    public LockedResource(Context context, String name) {
        this.secondary = name;
        this.primary = context.getApplicationContext().getSharedPreferences("PreferencesSnw", 0);
    }

    public LockedResource(Scheduler scheduler) {
        secondary = scheduler;
    }

    /**
     * Passing false for needsReschedule means the job is not rescheduled. Any Throwable is
     * swallowed, including a cast failure on an instance built by another constructor.
     */
    @Override
    public final void a() {
        try {
            ((ConfigurationJobService) secondary).jobFinished((JobParameters) primary, false);
        } catch (Throwable th) {
        }
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody response = (ResponseBody) obj;
        Gson config = (Gson) primary;
        // The reader is cached on the response, so repeated calls reuse one reader; it falls back
        // to UTF-8 when there is no content type or it names no charset.
        Reader reader = response.charStream();
        // Throws NullPointerException before any reading if primary holds no Gson.
        Objects.requireNonNull(config);
        JsonReader requestReader = config.newJsonReader(reader);
        // The finally block closes the body whether the adapter read succeeds or throws, so a
        // failed parse still releases the response.
        try {
            return ((TypeAdapter) secondary).read(requestReader);
        } finally {
            response.close();
        }
    }

    /**
     * Opens generatefid.lock in the files directory, creating it if needed, and blocks until an
     * exclusive lock is held. On success it returns the channel and lock together. On an
     * IOException, Error or overlapping lock it logs the error, closes whatever was opened and
     * returns null.
     */
    public static LockedResource acquire(Context context) {
        FileChannel channel;
        FileLock lock = null;
        Throwable error;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            try {
                lock = channel.lock();
                return new LockedResource(channel, lock);
            } catch (IOException | Error | OverlappingFileLockException e) {
                error = e;
            }
        } catch (IOException | Error | OverlappingFileLockException e) {
            error = e;
            // Opening the file failed, so no channel exists to close below.
            channel = null;
        }

        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
            }
        }
        // Closes a channel that opened but could not be locked; close errors are ignored because
        // null is returned either way.
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Reads the string stored under the key in secondary and hex-decodes it. For example, a stored
     * "0aff" decodes to the two bytes 0x0a and 0xff.
     */
    public final byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        try {
            String string = ((SharedPreferences) primary).getString((String) secondary, null);
            if (string != null) {
                return Hex.decode(string);
            }
            // This FileNotFoundException is not caught below, since the catch handles only
            // ClassCastException, for a non-string value, and IllegalArgumentException, for input
            // Hex.decode rejects.
            throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", new Object[]{(String) secondary}));
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", new Object[]{(String) secondary}));
        }
    }
}
