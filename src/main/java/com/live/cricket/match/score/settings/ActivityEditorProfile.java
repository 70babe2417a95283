/*
 * Shows a screen with two rows wired in onCreate. One opens a mail app prefilled with a contact
 * address, a subject and device details. The other opens the website in a browser.
 */
package com.live.cricket.match.score.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.live.cricket.match.score.R;

public class ActivityEditorProfile extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_profile);

        findViewById(R.id.linearLayoutContact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a bare mailto: URI targets mail apps only; the recipient
                // comes from EXTRA_EMAIL instead of the URI.
                Intent intent= new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                String[] to={"contact@mail.example"};
                intent.putExtra(Intent.EXTRA_EMAIL,to);
                intent.putExtra(Intent.EXTRA_SUBJECT,"Contact:QuizMobApp");
                // The body reads "DeviceInfo:\n\nBRAND:<brand>\nMODEL:<model>\nVERSION_CODE:52\n
                // Your Text Here...", with brand and model taken from Build and the version code
                // fixed at 52 rather than read from the package.
                String infoDevice="\nBRAND:"+ Build.BRAND+
                        "\nMODEL:"+Build.MODEL+"\nVERSION_CODE:52";
                String infoWriteYourText="\n Your Text Here...";
                String finalText="DeviceInfo:\n"+infoDevice+infoWriteYourText;
                intent.putExtra(Intent.EXTRA_TEXT,finalText);
                // resolveActivity returns null when no app can handle the intent, so the toast
                // takes the place of a launch that would throw ActivityNotFoundException.
                if(intent.resolveActivity(getPackageManager()) !=null)
                {
                    startActivity(intent);
                }else{
                    Toast.makeText(ActivityEditorProfile.this, "Sorry..." + "You have not installed any app to send mails", Toast.LENGTH_SHORT).show();

                }

            }
        });

        findViewById(R.id.linearLayoutWebsite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://website.example"));
                startActivity(intent);

            }
        });

    }
}
