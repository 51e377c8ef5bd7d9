package threestar.com.personalitydevelpoment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Topic screen: the title, image and paragraph of the topic tapped on Navigation, scrollable.
 */
public class Design extends AppCompatActivity {
    TextView text;
    ImageView flag;
    TextView paragraph;
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design);
        text = findViewById(R.id.text);
        flag = findViewById(R.id.flag);
        paragraph = findViewById(R.id.paragraph);

        // Navigation sends "paragraph" and "text" as strings, "flag" as a one-element int array
        // and "position" as the tapped row index.
        Intent i = getIntent();
        text.setText(i.getStringExtra("text"));
        // Only the first element is shown; an intent without a "flag" array throws here, so every
        // caller must send one.
        flag.setImageResource(i.getIntArrayExtra("flag")[0]);
        paragraph.setText(i.getStringExtra("paragraph"));
        // A missing "position" reads as 0, the first row.
        position = i.getIntExtra("position", 0);
    }
}
