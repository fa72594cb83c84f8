/*
 * On click, takes the country code, phone number and message from the home activity's fields,
 * strips "+" from the code, and opens a chat link for the number through an ACTION_VIEW intent,
 * with the message attached as percent-encoded text. A blank code or number stops the send and
 * puts an error on that field.
 */
package app.status.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.cyvalia.statussaver.fromwhatsapp.whatsapp.home.HomeActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class WhatsAppSendListener implements View.OnClickListener {
	public final HomeActivity activity;
	@Override
	public final void onClick(View view) {
		String countryCode = HomeActivity.getEditTextCountryCode(activity).getText().toString();
		EditText editTextPhoneNumber = activity.editTextPhoneNumber;
		if(editTextPhoneNumber != null) {
			String phoneNumber = editTextPhoneNumber.getText().toString();
			EditText editTextMessage = activity.editTextMessage;
			if (editTextMessage != null) {
				String message = editTextMessage.getText().toString();
				// Only empty strings are rejected; a field holding just spaces passes as filled.
				if (!(countryCode.length() == 0) && !(phoneNumber.length() == 0)) {
					// Remove every "+" from the country code by splitting on it and joining the parts
					String[] delimiters = {"+"};
					List<String> substrings = StringsKt.split(countryCode, delimiters, false, 0);
					StringBuilder builder = new StringBuilder();
					builder.append("");
					Iterator iterator = substrings.iterator();
					int count = 0;
					while (iterator.hasNext()) {
						Object element = iterator.next();
						if (++count > 1) {
							builder.append("");
						}
						// Split yields strings, so the first branch is the one taken.
						if (element == null || element instanceof CharSequence) {
							builder.append((CharSequence) element);
						} else if (element instanceof Character) {
							builder.append(((Character) element).charValue());
						} else {
							builder.append(String.valueOf(element));
						}
					}
					builder.append("");
					// For a code of "+44" the split gives "" and "44", which join to "44".
					String phoneNumber2 = builder.toString();
					// An empty message leaves the text parameter blank; otherwise spaces and
					// symbols are percent-encoded, so "hi there" becomes "hi%20there".
					String url = "https://wa.me/" + phoneNumber2 + phoneNumber + "?text=" + (message.length() == 0 ? "" : Uri.encode(message));
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
					activity.startActivity(intent);
				} else {
					// The empty field is marked, the country code first.
					(countryCode.length() == 0 ? HomeActivity.getEditTextCountryCode(activity) : editTextPhoneNumber).setError("Require field");
				}
			} else {
				// With no message field the method ends by throwing instead of sending.
				i.n.c.f_2.i("editTextMessage");
				throw null;
			}
		} else {
			i.n.c.f_2.i("editTextPhoneNumber");
			throw null;
		}
	}
	public WhatsAppSendListener(HomeActivity activity) {
		this.activity = activity;
	}
}
