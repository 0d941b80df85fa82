/*
 * Shows live readings from up to three device sensors in three text fields: ambient temperature,
 * the older temperature type and light. onCreate looks up each default sensor, writes a notice
 * into its field when the device lacks it, and registers this activity as the listener for all
 * three. onSensorChanged routes each event by sensor type to its field, and onDestroy unregisters
 * the listener.
 */
package home.de.sensoren;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity implements SensorEventListener {
    //Erstellen eine Instanz vom Sensor
    private SensorManager mSensorManager;
    private Sensor sensorTemperatur;
    private Sensor sensorTemperaturOld;
    private Sensor sensorLight;

    TextView temperaturText;
    TextView temperaturTextOld;
    TextView licht;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Erstellen temperaturAnzeige im TExfeld Temperatur in der Layout
        temperaturText = findViewById(R.id.temperatur);
        temperaturTextOld = findViewById(R.id.temperaturOld);
        //Erstellen lichtSensor im TExfeld licht in der Layout
        licht = findViewById(R.id.licht);

        //ermöglicht das erkennen der SENSORDATEN
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no sensor of that type, so the field
        // keeps the notice text instead of readings.
        sensorTemperatur = mSensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        if (sensorTemperatur == null) {
            temperaturText.setText("Kein Temperatur Sesnor");
        }
        sensorTemperaturOld = mSensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE);
        if (sensorTemperaturOld == null) {
            temperaturTextOld.setText("kein Temperatur Sensor");
        }

        sensorLight = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (sensorLight == null) {
            licht.setText("Kein Licht Sensor");
        }


        //Aktivieren Temperatur Sensor
        mSensorManager.registerListener(this, sensorTemperatur, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(this, sensorTemperaturOld, SensorManager.SENSOR_DELAY_NORMAL);
        //Aktivieren Light Sensor
        mSensorManager.registerListener(this, sensorLight, SensorManager.SENSOR_DELAY_NORMAL);


    }

    @Override
    protected void onDestroy() {
        // Unregistering by listener alone removes all three registrations at once.
        mSensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //Kontrolle des Sensortype
        switch (event.sensor.getType()) {
            //wenn der LichtSensor entdeckt, dann ...
            case Sensor.TYPE_LIGHT:
                // The toast appears for every light event, so at the normal delay rate toasts can
                // queue up on screen.
                Toast.makeText(getApplicationContext(), event.values[0] + "", Toast.LENGTH_SHORT).show();
                // For a light sensor, values[0] is the illuminance in lux; appending "" turns the
                // float into text, so 12.5 becomes "12.5".
                licht.setText(event.values[0] + "");
                break;
            case Sensor.TYPE_TEMPERATURE:
                temperaturTextOld.setText(event.values[0] + "");
                break;
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                // Ambient temperature arrives in values[0] in degrees Celsius.
                temperaturText.setText(event.values[0] + "");
                break;
        }

    }

    /**
     * Accuracy changes are ignored; only readings are shown.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
