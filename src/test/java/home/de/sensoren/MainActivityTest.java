/*
 * Robolectric tests for MainActivity. Each test registers shadow sensors of chosen types on the
 * application's SensorManager, creates the activity, then pushes one-value events through the
 * shadow and checks the text fields and the latest toast.
 */
package home.de.sensoren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);

    /**
     * Sensors must be added before setupActivity, so they already exist while the activity runs
     * its lifecycle; with no types, no sensors are added.
     */
    private MainActivity start(int... types) {
        for (int type : types) {
            shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        }
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Only call with a type passed to start, otherwise getDefaultSensor finds no sensor to send
     * from.
     */
    private void send(int type, float value) {
        Sensor sensor = manager.getDefaultSensor(type);
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {value}).build(), sensor);
    }

    @Test
    public void saysWhichSensorsAreMissing() {
        MainActivity activity = start();
        assertEquals("Kein Temperatur Sesnor", activity.temperaturText.getText());
        assertEquals("kein Temperatur Sensor", activity.temperaturTextOld.getText());
        assertEquals("Kein Licht Sensor", activity.licht.getText());
    }

    @Test
    public void showsLightReadingInFieldAndToast() {
        MainActivity activity = start(Sensor.TYPE_LIGHT);
        send(Sensor.TYPE_LIGHT, 42.5f);
        assertEquals("42.5", activity.licht.getText());
        assertEquals("42.5", ShadowToast.getTextOfLatestToast());
        // Uses a second, freshly built activity and checks that once destroyed it leaves no
        // listener on the manager.
        assertEquals(false, shadowOf(manager).hasListener(Robolectric.buildActivity(MainActivity.class).setup().destroy().get()));
    }

    @Test
    public void showsEachTemperatureInItsOwnField() {
        MainActivity activity = start(Sensor.TYPE_AMBIENT_TEMPERATURE, Sensor.TYPE_TEMPERATURE);
        send(Sensor.TYPE_AMBIENT_TEMPERATURE, 21.5f);
        // The float 30.0f is expected as "30.0", keeping one decimal place.
        send(Sensor.TYPE_TEMPERATURE, 30.0f);
        assertEquals("21.5", activity.temperaturText.getText());
        assertEquals("30.0", activity.temperaturTextOld.getText());
    }
}
