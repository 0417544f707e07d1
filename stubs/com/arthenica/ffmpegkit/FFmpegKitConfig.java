// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKitConfig (ffmpeg-kit is not served by
// any registry). Where ffmpeg-kit runs its bundled native ffmpeg, this runs Debian's ffmpeg program
// (/usr/bin/ffmpeg) as a process: its stderr lines go to the session's LogCallback, its
// "-progress" reports to the StatisticsCallback, its exit code becomes the session's ReturnCode,
// and a cancel stops the process.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKitConfig {

    private static final String TAG = "ffmpeg-kit";
    private static final String FFMPEG = "/usr/bin/ffmpeg";

    private static final ExecutorService asyncExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-kit");
        thread.setDaemon(true);
        return thread;
    });

    /** Sessions by id, kept until clearSessions(). */
    private static final Map<Long, FFmpegSession> sessions = new LinkedHashMap<>();

    private FFmpegKitConfig() {
    }

    static void asyncFFmpegExecute(final FFmpegSession session) {
        // Known at once, so a cancel right after the start still finds it.
        register(session);
        asyncExecutor.execute(() -> {
            ffmpegExecute(session);
            FFmpegSessionCompleteCallback callback = session.getCompleteCallback();
            if (callback != null) {
                try {
                    callback.apply(session);
                } catch (Exception e) {
                    android.util.Log.e(TAG, "Exception thrown inside session complete callback." + stackTrace(e));
                }
            }
        });
    }

    /** Runs the session's ffmpeg process and waits for it to end. */
    public static void ffmpegExecute(FFmpegSession session) {
        register(session);
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        // No prompts, no banner, progress as key=value lines on stdout instead of on stderr.
        command.addAll(Arrays.asList("-nostdin", "-hide_banner", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(session.getArguments()));
        Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            session.fail(stackTrace(e));
            android.util.Log.e(TAG, "Running ffmpeg failed." + stackTrace(e));
            return;
        }
        if (!session.attach(process)) {
            process.destroy();
        }
        Thread progressReader = new Thread(() -> readProgress(session, process), "ffmpeg-kit-progress");
        progressReader.setDaemon(true);
        progressReader.start();
        try (BufferedReader err = new BufferedReader(
                new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = err.readLine()) != null) {
                LogCallback logCallback = session.getLogCallback();
                if (logCallback != null) {
                    try {
                        logCallback.apply(new Log(session.getSessionId(), line));
                    } catch (Exception e) {
                        android.util.Log.e(TAG, "Exception thrown inside session log callback." + stackTrace(e));
                    }
                }
            }
        } catch (IOException ignored) {
            // The stream closes when the process is stopped.
        }
        int exitCode;
        try {
            exitCode = process.waitFor();
            progressReader.join();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            try {
                exitCode = process.waitFor();
            } catch (InterruptedException again) {
                exitCode = ReturnCode.CANCEL;
            }
        }
        // A cancelled run ends as cancelled, whatever signal code ffmpeg died with before it could trap it.
        session.complete(new ReturnCode(session.isCancelled() ? ReturnCode.CANCEL : exitCode));
    }

    private static void register(FFmpegSession session) {
        synchronized (sessions) {
            sessions.put(session.getSessionId(), session);
        }
    }

    /** Reads ffmpeg's "-progress" blocks (key=value lines, each block ended by progress=...). */
    private static void readProgress(FFmpegSession session, Process process) {
        Map<String, String> block = new HashMap<>();
        try (BufferedReader out = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = out.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = line.substring(0, eq).trim();
                block.put(key, line.substring(eq + 1).trim());
                if (key.equals("progress")) {
                    StatisticsCallback callback = session.getStatisticsCallback();
                    if (callback != null) {
                        try {
                            callback.apply(toStatistics(session.getSessionId(), block));
                        } catch (Exception e) {
                            android.util.Log.e(TAG, "Exception thrown inside session statistics callback." + stackTrace(e));
                        }
                    }
                    block.clear();
                }
            }
        } catch (IOException ignored) {
            // The stream closes when the process is stopped.
        }
    }

    private static Statistics toStatistics(long sessionId, Map<String, String> block) {
        // out_time_us (and, despite its name, out_time_ms) are in microseconds.
        String micros = block.containsKey("out_time_us") ? block.get("out_time_us") : block.get("out_time_ms");
        return new Statistics(
                sessionId,
                (int) number(block.get("frame")),
                (float) number(block.get("fps")),
                (long) number(block.get("total_size")),
                number(micros) / 1000.0,
                number(block.get("bitrate")),
                number(block.get("speed")));
    }

    /** Leading number of values such as "320.0kbits/s", "1.5x"; 0 for "N/A" or none. */
    private static double number(String value) {
        if (value == null) {
            return 0;
        }
        int end = 0;
        while (end < value.length() && (Character.isDigit(value.charAt(end)) || value.charAt(end) == '.'
                || (end == 0 && value.charAt(end) == '-'))) {
            end++;
        }
        try {
            return end == 0 ? 0 : Double.parseDouble(value.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stops the ffmpeg process of that session; 0 stops every running session. The stopped process
     * ends with 255 (ReturnCode.CANCEL).
     */
    public static void nativeFFmpegCancel(long sessionId) {
        List<FFmpegSession> targets = new ArrayList<>();
        synchronized (sessions) {
            if (sessionId == 0) {
                targets.addAll(sessions.values());
            } else if (sessions.containsKey(sessionId)) {
                targets.add(sessions.get(sessionId));
            }
        }
        for (FFmpegSession session : targets) {
            if (session.getReturnCode() == null) {
                session.cancel();
            }
        }
    }

    /** Forgets the sessions kept so far (running ones still run). */
    public static void clearSessions() {
        synchronized (sessions) {
            // Running sessions stay registered, so a later cancel still reaches them; ffmpeg-kit's
            // clearSessions empties its whole session history.
            sessions.values().removeIf(session -> session.getReturnCode() != null || session.getFailStackTrace() != null);
        }
    }

    private static String stackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return "\n" + writer;
    }
}
